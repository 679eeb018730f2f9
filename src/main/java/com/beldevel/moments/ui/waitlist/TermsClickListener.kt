/*
 * Opens the moment's terms URL when the terms button is tapped. The URL is read from the
 * activity's moment on each click and launched with startActivitySafely from the button's context.
 */
package com.beldevel.moments.ui.waitlist

import android.view.View
import android.widget.Button
import app.ui.util.createViewIntent
import app.ui.util.startActivitySafely

class TermsClickListener(
    private val button: Button,
    private val activity: MomentWaitlistDialogActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.context.startActivitySafely(
            createViewIntent(
                activity.moment.termsUrl
            )
        )
    }
}
