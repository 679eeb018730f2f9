/*
 * On every broadcast, the receiver fills its two lateinit fields through AppInjector, then checks
 * the account store. With no account left, it logs and resets onboarding in the settings.
 * Injection must come first, because reading either field before assignment throws.
 */
package app.onboarding

import account.UserAccountStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger
import settings2.AppSettings
import app.di.AppInjector

class LogoutReceiver : BroadcastReceiver() {

    lateinit var userPreferences: AppSettings
    lateinit var authenticationManager: UserAccountStore

    override fun onReceive(context: Context, intent: Intent) {
        AppInjector.from(context).inject(this)
        if (!authenticationManager.hasAccount()) {
            Logger.info("Logged out - removing user related preferences")
            userPreferences.resetOnboarding()
        }
    }
}

/** Members injection of the receiver (until the root component has it): the account component's stores. */
fun app.AppComponent.inject(target: LogoutReceiver) {
    // The cast requires the application to implement AccountComponentProvider, otherwise it throws
    // ClassCastException.
    val account = (application as account.AccountComponentProvider).accountComponent
    target.userPreferences = account.getAccountStore()
    target.authenticationManager = account.getAuthenticationManager()
}
