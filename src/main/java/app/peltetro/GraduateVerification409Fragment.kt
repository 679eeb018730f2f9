/*
 * Shows the 409 graduate verification screen. On attach it injects its two dependencies through
 * the AppComponent extension at the bottom and broadcasts a screen-name tracking event. Once the
 * view exists, it fills the title from two string resources and makes the button close the host
 * activity. Injection has to come before the broadcast, since the broadcast manager is a lateinit
 * field that is set only by that injection.
 */
package app.peltetro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.CoroutineFragment
import app.di.AppInjector
import app.resources.StringResolver
import com.beldevel.R
import com.beldevel.databinding.FragmentGraduateVerification409Binding
import com.beldevel.base.viewBinding
import app.AppComponent

internal class GraduateVerification409Fragment : CoroutineFragment(
    contentLayoutId = R.layout.fragment_graduate_verification_409
) {

    private val binding by viewBinding(FragmentGraduateVerification409Binding::bind)

    lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var localisations: StringResolver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; reading either of them before this throws
        // UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)
        val eventIntent: Intent = Intent()
            .setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
            .putExtra("screenName", GRAD_SCREEN_NAME_409)
        localBroadcastManager.sendBroadcast(eventIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Each id is resolved through the injected StringResolver, and the two texts are
            // joined with a blank line between them.
            fragmentGraduateVerification409StudentTitleTextview.text = intArrayOf(
                R.string.fragment_graduate_verification_409_student_title,
                R.string.fragment_graduate_verification_409_text,
            )
                .joinToString(separator = "\n\n") { localisations.getString(it) }
            fragmentGraduateVerification409VerifyAsStudentButton.setOnClickListener {
                // Ends the whole host activity, not just this fragment; when the fragment has no
                // activity, the null-aware call does nothing.
                activity?.finish()
            }
        }
    }

    companion object {

        private const val GRAD_SCREEN_NAME_409 = "Graduate Verification 409"
    }
}

/** Members injection: platform services. */
internal fun AppComponent.inject(target: GraduateVerification409Fragment) {
    target.localBroadcastManager = appServices.localBroadcastManager
    target.localisations = appServices.features
}
