package com.beldevel.push.receiver

import account.UserAccountStore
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

    override val isEnabled: Boolean
        get() {
            // Injection runs inside this getter, and the lateinit fields below depend on it having
            // run; the receiver is always enabled.
            AppInjector.from(context).inject(this)
            return true
        }

    override fun handleBroadcast(context: Context, intent: Intent): Boolean {
        // A null or blank ID reaches setUserId as null, because let runs on either result.
        authenticationManager.userId?.takeUnless { it.isBlank() }.let { userId ->
            iterableApiWrapper.setUserId(userId)
        }
        return when {
            // Without an account, push is opted out; the broadcast counts as handled either way.
            authenticationManager.hasAccount() -> true
            else -> {
                pushNotificationManager.optOut()
                true
            }
        }
    }
}
