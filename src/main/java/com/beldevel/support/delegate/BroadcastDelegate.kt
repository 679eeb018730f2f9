package com.beldevel.support.delegate

import android.content.Context
import android.content.Intent
import com.beldevel.support.packages.PackageManagerWrapper

/** Handles the support receiver's broadcast: opens the support screen. */
class BroadcastDelegate(private val packageManagerWrapper: PackageManagerWrapper) {
    fun handle(context: Context, intent: Intent) {
        val support = packageManagerWrapper.supportIntent(context) ?: return
        // A receiver's context has no task of its own.
        context.startActivity(support.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
