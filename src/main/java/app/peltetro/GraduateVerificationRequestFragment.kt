/*
 * Shows the request step of graduate verification. On attach it injects its fields and broadcasts
 * its screen name. On view creation it builds a body text that embeds a date three years ahead and
 * gives the word PelteTro a heavy-font span. The get-account button gets a listener built from
 * this fragment. Unlike the 409 and 500 screens, it formats its text with getStringWithArgs and
 * the view's context instead of an injected StringResolver.
 */
package app.peltetro

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.AuthenticationIntent
import app.base.CoroutineFragment
import app.di.AppInjector
import app.ui.util.getStringWithArgs
import app.ui.util.setClickSpan
import com.beldevel.R
import com.beldevel.components.LoadingDialog
import com.beldevel.databinding.FragmentGraduateVerificationRequestBinding
import peltetro.verification.VerificationListener
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountGraph

/**
 * Asks the user to verify as a graduate. The button sends the graduate join request.
 */
internal class GraduateVerificationRequestFragment :
    CoroutineFragment(
        contentLayoutId = R.layout.fragment_graduate_verification_request
    ) {

    private val binding by viewBinding(FragmentGraduateVerificationRequestBinding::bind)

    lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var verificationListener: VerificationListener
    var loadingDialog: LoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run first, because the broadcast below reads the lateinit localBroadcastManager
        // that is set here.
        AppInjector.from(context).inject(this)
        val eventIntent: Intent = Intent()
            .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
            .putExtra("screenName", GRAD_SCREEN_NAME_REQUEST)
        localBroadcastManager.sendBroadcast(eventIntent)
    }

    override fun onPause() {
        super.onPause()
        com.google.android.play.core.appupdate.e_2.i(loadingDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The argument is the current time plus three years, printed in Joda-Time's
            // locale-dependent short date style and placed into the resource's format text.
            val warningMessage: String = getStringWithArgs(
                context,
                R.string.fragment_graduate_verification_request_text,
                DateTimeFormat.shortDate().print(DateTime.now().plusYears(3))
            )
            val pelteTroTextStartIndex = warningMessage.indexOf("PelteTro")
            // 8 is the length of "PelteTro", so the span ends just past it, e.g. start 12 gives
            // end 20. The text must contain that word.
            val pelteTroTextEndIndex = pelteTroTextStartIndex + 8
            // A SpannableString is needed because a plain String cannot carry the span set by the
            // next call.
            val builder = SpannableString(warningMessage)
            // Shows the PelteTro name in the heavy font
            builder.setClickSpan(
                context,
                R.font.heavy,
                pelteTroTextStartIndex,
                pelteTroTextEndIndex
            )
            // Assigning the spannable rather than warningMessage keeps the heavy-font span on
            // screen.
            fragmentGraduateVerificationRequestTextBodyTextview.text = builder
            fragmentGraduateVerificationRequestGetGradAccountButton.setOnClickListener(competition.ClickDispatcher(this@GraduateVerificationRequestFragment, 1))
        }
    }

    companion object {

        /**
         * Sent as the screenName extra of the tracking broadcast.
         */
        private const val GRAD_SCREEN_NAME_REQUEST = "Graduate Verification Request"

    }

}

/** Members injection: platform services, the account component and the root's AccountGraph. */
internal fun AppComponent.inject(target: GraduateVerificationRequestFragment) {
    target.localBroadcastManager = appServices.localBroadcastManager
    target.verificationListener = accountGraph.verificationListener
}
