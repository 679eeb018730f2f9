/*
 * Broadcast receiver that hands user-state-changed broadcasts to a predicate built around the
 * application's feature manager. isEnabled performs the injection, so it must succeed before
 * handleBroadcast can use the delegate.
 */
package com.beldevel.features.receivers

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.base.ReceiverPredicate
import app.AppComponent
import com.beldevel.MyApplication
import feature.sync.FeatureSyncReceiverHandler
import app.di.AppInjector
import app.ui.util.hasAnyAction

class FeatureManagerReceiver : FilteredBroadcastReceiver() {

    lateinit var featureManagerReceiverDelegate: ReceiverPredicate<FeatureManagerReceiver>

    override val actions: Array<String> get() = arrayOf("com.beldevel.USER_STATE_CHANGED_EVENT")

    override fun handleBroadcast(context: Context, intent: Intent): Boolean {
        return if (hasAnyAction(intent, "com.beldevel.USER_STATE_CHANGED_EVENT")) {
            // The delegate's match result becomes the handled flag; any other action returns false
            // without touching the delegate.
            return featureManagerReceiverDelegate.matches(context, intent)

        } else false
    }

    override fun isEnabled(): Boolean {
        return try {
            // Any injection failure reports the receiver as disabled instead of throwing, and the
            // lateinit delegate stays unset.
            AppInjector.from(context).inject(this)
            true
        } catch (e: Exception) {
            false
        }
    }
}

/** Members injection of the receiver. */
fun AppComponent.inject(target: FeatureManagerReceiver) {
    // Resolves the lazily held feature manager at injection time and wraps it in the sync handler.
    target.featureManagerReceiverDelegate = FeatureSyncReceiverHandler((application as MyApplication).featureManagerLazy.get())
}
