/*
 * Shows the onboarding splash screen and acts as the view model's navigator. onAttach injects
 * viewModel, onCreate registers the fragment as navigator, and onViewCreated hands the logo view
 * to an animator that is built on first use. Each onResume attaches the view model and sets a
 * completion listener that swaps in OnboardingFragment, and onPause stops the logo animation.
 * navigateNext hides the progress bar and starts the animation from any calling thread, and each
 * login callback shows a dialog whose retry attaches the view model again.
 */
package app.onboarding3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import app.analytics.ScreenNameProvider
import app.base.LabelledAction
import app.base.ToolbarFragment
import app.dialog.ErrorMessage
import app.di.AppInjector
import app.home.SplashLogoAnimator
import app.ui.util.findActivity
import app.ui.util.setSystemBarsColor
import com.beldevel.R
import com.beldevel.base.viewBinding
import kotlin.lazy as lazyComponent
import com.beldevel.features.models.Feature
import com.beldevel.maintenance.MaintenanceActivity
import com.beldevel.onboarding.OnboardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import app.AppComponent
import account.accountGraph

class SplashFragment : ToolbarFragment(R.layout.fragment_onboarding_intro), ScreenNameProvider, OnboardingViewModel.OnboardingNavigator {

    /**
     * Set by injection in onAttach, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OnboardingViewModel
    private val controller: SplashLogoAnimator by lazyComponent(SplashControllerFactory)

    private val binding by viewBinding(OnboardingIntroBindingFunction)
    override fun getScreenTrackingName() = "Onboarding"

    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)
        super.onAttach(context)
        context.findActivity()?.let { activity ->
            setSystemBarsColor(activity, context.getColor(R.color.green), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CompleteOnboardingCoroutine calls onLoginSucceeded and navigateNext on this navigator.
        viewModel.navigator = this

        // When the flag is on, the maintenance screen is started from the host activity, and
        // onCreate carries on as normal.
        if (viewModel.syncManager.isFeatureEnabled(Feature.Order66)) {
            val hostActivity = activity
            val intent = Intent(hostActivity, MaintenanceActivity::class.java)
            hostActivity?.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // NoOpAction gives cancelLogoAnimation nothing more to run after the logo animation is
        // cleared.
        controller.cancelLogoAnimation(NoOpAction)
    }

    override fun onResume() {
        super.onResume()
        viewModel.attach()
        // Set again on every resume, and the swap only happens when the host is an
        // OnboardingActivity, since the safe cast gives null otherwise.
        controller.setOnCompleteListener onCompleteListener@{
            (activity as? OnboardingActivity?)?.showFragment(OnboardingFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.logoView = binding.logo
        controller.logoView?.setPadding(0, 0, 0, 0)
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean {
        return true
    }

    override fun navigateNext() {
        val exitSplash = {
            binding.progressBar.visibility = View.GONE
            controller.startLogoAnimation()
        }
        // Run directly on the main thread, else post to the UI thread, else launch on the main dispatcher
        runCatching {
            // Off the main thread, check throws IllegalStateException, which passes control to the
            // next recoverCatching step.
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking { exitSplash() }
        }.recoverCatching { error ->
            error.message
            // requireActivity throws when the fragment is detached, and that failure falls through
            // to the dispatcher launch.
            requireActivity().runOnUiThread { runBlocking { exitSplash() } }
        }.recoverCatching { error ->
            error.message
            (this + Dispatchers.Main).launch(Dispatchers.Main) { exitSplash() }
                .invokeOnCompletion { Log.e(this@SplashFragment.javaClass.simpleName, it?.message, it) }
        }.exceptionOrNull()?.message
    }

    /**
     * All three login callbacks build the same dialog with the same title and a retry that calls
     * viewModel.attach again, and only the message differs. context!! throws NullPointerException
     * if the fragment is not attached.
     */
    override fun onLoginStarted() {
        val context = context!!
        ErrorMessage(context, null, context.getString(R.string.order66_title),
            context.getString(R.string.error_try_again), 1, 4, LabelledAction(context, R.string.retry, { viewModel.attach() }), null).show(null)
    }

    /**
     * CompleteOnboardingCoroutine reaches this when the onboarding state is null or not ready, and
     * only if the view model has no view.
     */
    override fun onLoginSucceeded() {
        val context = context!!
        ErrorMessage(context, null, context.getString(R.string.order66_title),
            context.getString(R.string.order66_success), 1, 4, LabelledAction(context, R.string.retry, { viewModel.attach() }), null).show(null)
    }

    override fun onLoginFailed() {
        val context = context!!
        ErrorMessage(context, null, context.getString(R.string.order66_title),
            context.getString(R.string.order66_failed), 1, 4, LabelledAction(context, R.string.retry, { viewModel.attach() }), null).show(null)
    }
}

/** Members injection (until the root component has it): the onboarding view model of the root's AccountGraph. */
fun AppComponent.inject(target: SplashFragment) {
    target.viewModel = accountGraph.onboardingViewModel
}

/**
 * Stops a running logo animation without its completion listener firing, then runs [onCancelled].
 */
private fun SplashLogoAnimator.cancelLogoAnimation(onCancelled: () -> Unit) {
    // Nulling the listener first means clearAnimation cannot deliver an end callback to it.
    logoView?.animation?.setAnimationListener(null)
    logoView?.clearAnimation()
    onCancelled()
}
