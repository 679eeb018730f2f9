/*
 * Base activity for account-authenticator screens: on creation it takes the
 * AccountAuthenticatorResponse from the launching intent and marks the request as still in
 * progress, and on finish it reports any response it still holds as cancelled.
 */
package com.beldevel.components;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

public class AccountAuthenticatorActivity extends BaseActivity {

    /**
     * Null when the intent carried no response. If it is still set when finish runs, the request
     * is reported as cancelled, so a successful flow must clear it first.
     */
    public AccountAuthenticatorResponse accountAuthenticatorResponse = null;

    @Nullable
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountAuthenticatorResponse =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);

        if (accountAuthenticatorResponse != null)
            accountAuthenticatorResponse.onRequestContinued();
    }

    @Override
    public void finish() {
        if(accountAuthenticatorResponse != null) {
            // report the request as cancelled to the authenticator.
            accountAuthenticatorResponse.onError(
                    AccountManager.ERROR_CODE_CANCELED, "canceled");
            // Cleared so that a second finish call cannot report the request again.
            accountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
