package app.onboarding

import account.UserAccountStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bumptech.glide.e_2
import logging.Logger
import settings2.AppSettings

/**
 * Clears onboarding preferences once a logout broadcast arrives and no account remains.
 */
class LogoutReceiver : BroadcastReceiver() {

    lateinit var userPreferences: AppSettings
    lateinit var authenticationManager: UserAccountStore

    override fun onReceive(context: Context, intent: Intent) {
        // Both lateinit fields must be set past this point; reading them unset throws.
        e_2.z(context).c(this)
        // A broadcast received while an account still exists leaves preferences intact.
        if (!authenticationManager.hasAccount()) {
            Logger.info("Logged out - removing user related preferences")
            userPreferences.resetOnboarding()
        }
    }
}
