package app.peltetro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppComponent
import app.base.CoroutineFragment
import app.di.AppInjector
import com.beldevel.R
import deeplink.LinkHandler

/**
 * Shown once the graduate join succeeded: the member is told, and the done button ends the
 * sign-in screen with RESULT_OK.
 */
internal class GraduateVerificationConfirmationFragment : CoroutineFragment(R.layout.fragment_graduate_verification_confirmation) {

    lateinit var localBroadcastManager: LocalBroadcastManager

    /** The router of the confirmation's in-app link (app/peltetro/ViewClickListener kind 0). */
    lateinit var deepLinkRouter: LinkHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.from(context).inject(this)
        localBroadcastManager.sendBroadcast(
            Intent("com.beldevel.TRACK_SCREEN_NAME_EVENT").putExtra("screenName", "Graduate Verification Complete")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<View>(view, R.id.fragment_graduate_verification_confirmation_done_button).setOnClickListener {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}

/** Members injection: the app's local broadcasts. */
internal fun AppComponent.inject(target: GraduateVerificationConfirmationFragment) {
    target.localBroadcastManager = appServices.localBroadcastManager
    target.deepLinkRouter = deepLinkRouter
}
