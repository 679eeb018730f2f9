/*
 * Shows the 500 graduate verification screen with a retry and a cancel action. Like the 409
 * screen, it injects its fields in onAttach and then broadcasts its screen name for tracking. The
 * view setup in onViewCreated relies on those injected fields. Retry hands the host activity to
 * the injected verification listener, while cancel only pops the back stack.
 */
package app.peltetro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.AuthenticationListener
import app.base.CoroutineFragment
import app.di.AppInjector
import app.resources.StringResolver
import com.beldevel.R
import com.beldevel.databinding.FragmentGraduateVerification500Binding
import peltetro.verification.VerificationListener
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountGraph

internal class GraduateVerification500Fragment : CoroutineFragment(
    contentLayoutId = R.layout.fragment_graduate_verification_500
) {

    val viewBinding by viewBinding(FragmentGraduateVerification500Binding::bind)

    lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var verificationListener: VerificationListener
    lateinit var localisations: StringResolver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets all three lateinit fields, so it must come before the broadcast below and before
        // any view setup.
        AppInjector.from(context).inject(this)
        val eventIntent: Intent = Intent()
            .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
            .putExtra("screenName", GRAD_SCREEN_NAME_500)
        localBroadcastManager.sendBroadcast(eventIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // Both ids, a named resource and a raw numeric one, go through the StringResolver and
            // are joined by a blank line.
            fragmentGraduateVerification500TitleTextview.text = intArrayOf(
                R.string.fragment_graduate_verification_500_title,
                2131887553,
            )
                .joinToString(separator = "\n\n") { localisations.getString(it) }
            // The as? cast yields null when the activity does not implement
            // AuthenticationListener, and sendRequest then receives that null.
            fragmentGraduateVerification500RetryButton.setOnClickListener {
                // Retry sends the graduate join request again; its outcome reaches the activity.
                verificationListener.sendRequest(activity as? AuthenticationListener)
            }
            // Popping returns to the previous back-stack entry and leaves the activity open; with
            // an empty back stack nothing is popped.
            fragmentGraduateVerification500CancelButton.setOnClickListener { parentFragmentManager.popBackStack() }
        }

    }

    companion object {

        private const val GRAD_SCREEN_NAME_500 = "Graduate Verification 500"

    }
}

/** Members injection: platform services, the account component and the root's AccountGraph. */
internal fun AppComponent.inject(target: GraduateVerification500Fragment) {
    target.localBroadcastManager = appServices.localBroadcastManager
    // accountGraph is an imported extension on AppComponent, so the listener comes from it rather
    // than from appServices.
    target.verificationListener = accountGraph.verificationListener
    target.localisations = appServices.features
}
