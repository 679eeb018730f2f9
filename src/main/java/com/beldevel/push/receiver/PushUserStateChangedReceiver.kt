/*
 * Handles the user-state-changed broadcast. Injection runs inside isEnabled, so the three lateinit
 * fields are filled before handleBroadcast reads them. handleBroadcast passes the current user's
 * id to the in-app message repository, then opts the device out of push when no account remains.
 * The inject extension fills the fields from the application's account and push providers.
 */
package com.beldevel.push.receiver

import account.AccountComponentProvider
import account.UserAccountStore
import app.AppComponent
import app.deeplink2.InAppMessageRepositoryImpl
import app.push.rx.PushControllerProvider
import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.di.AppInjector
import app.deeplink2.InAppMessageRepository
import javax.inject.Inject
import app.push.rx.PushController

class PushUserStateChangedReceiver : FilteredBroadcastReceiver() {

    @Inject
    lateinit var authenticationManager: UserAccountStore

    @Inject
    lateinit var iterableApiWrapper: InAppMessageRepository

    @Inject
    lateinit var pushNotificationManager: PushController

    override val actions = arrayOf("com.beldevel.USER_STATE_CHANGED_EVENT")

    override fun isEnabled(): Boolean {
            // Injection runs inside this check, and the lateinit fields below depend on it having
            // run; the receiver is always enabled.
            AppInjector.from(context).inject(this)
            return true
    }

    override fun handleBroadcast(context: Context, intent: Intent): Boolean {
        // The plain let, not ?.let, means setUserId is always called: a missing user, missing id
        // or blank id such as "  " all pass null.
        authenticationManager.getUser()?.id?.takeUnless { it.isBlank() }.let { userId ->
            iterableApiWrapper.setUserId(userId)
        }
        // Both branches return true; the only difference is that optOut runs when hasAccount is
        // false.
        return when {
            authenticationManager.hasAccount() -> true
            else -> {
                pushNotificationManager.optOut()
                true
            }
        }
    }
}

/** Members injection of the receiver (until the root component has it). */
fun AppComponent.inject(target: PushUserStateChangedReceiver) {
    val app = application
    // The application must implement AccountComponentProvider and PushControllerProvider, or these
    // casts throw ClassCastException.
    target.authenticationManager = (app as AccountComponentProvider).accountComponent.getAuthenticationManager()
    // A new repository instance is created on every injection.
    target.iterableApiWrapper = InAppMessageRepositoryImpl()
    target.pushNotificationManager = (app as PushControllerProvider).pushController
}
