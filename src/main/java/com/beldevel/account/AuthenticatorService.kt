/*
 * Binds the platform account-authentication framework to a new AccountAuthenticator on every bind.
 */
package com.beldevel.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import account.AccountAuthenticator

class AuthenticatorService : Service() {

    override fun onBind(intent: Intent): IBinder {
        return AccountAuthenticator(this).iBinder
    }

}
