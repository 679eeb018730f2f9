/*
 * When the account store reports no account, clears user-related preferences and switches the
 * inbox flag off. All three fields are filled by the inject extension below.
 */
package app.inbox

import app.di.AppInjector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import account.UserAccountStore
import javax.inject.Inject
import logging.Logger
import settings2.AppSettings

class LogoutReceiver : BroadcastReceiver() {

  @Inject
  lateinit var userPreferences: AppSettings

  @Inject
  lateinit var inboxPreferences: ToggleableFlag

  @Inject
  lateinit var authenticationManager: UserAccountStore

  override fun onReceive(context: Context, intent: Intent) {
    AppInjector.from(context).inject(this)
    // The action is not checked, so any delivered intent runs this test. If an account is present,
    // nothing changes.
    if (!authenticationManager.hasAccount()) {
      Logger.log("Logged out - removing user related preferences")
      userPreferences.setSessionExpiry(0)
      userPreferences.setDebugMode(false)
      userPreferences.resetRetryCount()
      inboxPreferences.isEnabled = false
    }
  }
}

/** Members injection of the receiver (until the root component has it). */
fun app.AppComponent.inject(target: LogoutReceiver) {
  // Casts the application to AccountComponentProvider. An application that does not implement it
  // throws ClassCastException.
  val accountComponent = (application as account.AccountComponentProvider).accountComponent
  target.userPreferences = accountComponent.getAccountStore()
  // Mode 0 is MODE_PRIVATE, so only this app can open the "inbox" preferences file.
  target.inboxPreferences = com.beldevel.san.inbox.InboxPreferences(application.getSharedPreferences("inbox", 0))
  target.authenticationManager = accountComponent.getAuthenticationManager()
}
