package com.beldevel.moments.ui.waitlist

import android.view.View
import android.widget.Button
import utils.IntentActionMatcher

class TermsClickListener(
    private val button: Button,
    private val activity: MomentWaitlistDialogActivity
) : View.OnClickListener {
    /**
     * Reads moment when the button is clicked. The listener is only attached after parsing has
     * succeeded.
     */
    override fun onClick(v: View?) {
        IntentActionMatcher.open(
            button.context, IntentActionMatcher.resolve(
                activity.moment.termsUrl
            )
        )
    }
}
