/*
 * Hosts an account-manager sign-in screen. On creation it takes the AccountAuthenticatorResponse
 * from the launching intent and marks the request as continuing. On finish it reports a
 * cancellation if it still holds that response.
 */
package com.beldevel.components;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

public class AuthenticatorActivity extends BaseActivity {
    @Nullable
    public AccountAuthenticatorResponse accountAuthenticatorResponse = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountAuthenticatorResponse = getIntent().getParcelableExtra("accountAuthenticatorResponse");
        // The response is absent when the screen is launched outside the account-manager flow, so
        // each use checks for null.
        if (accountAuthenticatorResponse != null) {
            accountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public final Toolbar getToolbar() {
        return null;
    }

    @Override
    public final void finish() {
        if (accountAuthenticatorResponse != null) {
            accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            // Clearing the field stops a second finish from reporting again. A success path must
            // send its result and null this field first, or finish reports cancellation.
            accountAuthenticatorResponse = null;
        }

        super.finish();
    }
}
