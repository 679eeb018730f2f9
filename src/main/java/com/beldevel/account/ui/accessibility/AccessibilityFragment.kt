/*
 * Shows the accessibility layout and, on every resume, sends the screen name as a local broadcast
 * for screen tracking. The broadcast manager is field-injected in onAttach, so it is set before
 * onResume reads it.
 */
package com.beldevel.account.ui.accessibility

import android.content.Context
import android.content.Intent
import app.di.AppInjector
import com.beldevel.R
import app.base.CoroutineFragment
import javax.inject.Inject
import app.AppComponent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class AccessibilityFragment : CoroutineFragment(R.layout.fragment_accessibility) {

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.from(context).inject(this)
    }

    /**
     * The super call runs first, and the broadcast follows on every resume, not only the first.
     */
    override fun onResume() = super.onResume()
        .also {
            localBroadcastManager.sendBroadcast(
                Intent()
                    .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
                    .putExtra(
                        "screenName", "Accessibility Page"
                    )
            )
        }
}

/** Members injection: the platform's local broadcast manager. */
fun AppComponent.inject(target: AccessibilityFragment) {
    // Reading the lateinit field before this assignment would throw, which is why it runs in
    // onAttach.
    target.localBroadcastManager = appServices.localBroadcastManager
}
