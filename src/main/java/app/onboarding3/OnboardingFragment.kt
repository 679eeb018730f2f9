/*
 * Runs the onboarding screen and acts as the view for OnboardingViewModel. onAttach injects the
 * view model and registers this fragment as its view, onActivityCreated wires the tagline and
 * buttons and hands over the host activity, and onResume/onPause call attach/dispose on it. The
 * view model reports back through showError, which shows a loading dialog, through the login
 * callbacks, which show an error dialog with a retry action, and through showContent, which
 * finishes the activity. Each dialog or finish step is routed through runOnUiThread first.
 */
package app.onboarding3

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import app.auth2.SpanUtils
import app.base.LabelledAction
import app.base.ToolbarFragment
import app.binding.FragmentOnboardingBinding
import app.di.AppInjector
import app.dialog.ErrorMessage
import app.onboarding2.OnboardingHost
import app.ui.util.SuspendingClickListener
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor
import helpers.dismissSafely
import helpers.showSafely
import com.beldevel.R
import com.beldevel.access.views.MultiViewClickListener
import com.beldevel.access.views.NavigationClickListener
import com.beldevel.components.LoadingDialog
import com.beldevel.onboarding.OnboardingActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountGraph

class OnboardingFragment : ToolbarFragment(R.layout.fragment_onboarding), OnboardingViewModel.OnboardingView {

    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    @Inject
    lateinit var viewModel: OnboardingViewModel

    /**
     * The loading dialog currently shown, if any; it is dismissed before being replaced so the old
     * one cannot be left unreachable.
     */
    var appUpdateManager: LoadingDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every "span" substring becomes "u" before HTML parsing, so "<span>x</span>" is rendered
        // as "<u>x</u>".
        binding.fragmentOnboardingTagline.text =
            getStringSafe(context, R.string.text_onboarding_tagline).replace("span", "u").let(SpanUtils::toHtmlSpanned)
        binding.fragmentOnboardingRegister.setOnClickListener(NavigationClickListener(this, 3))
        binding.fragmentOnboardingLogin.setOnClickListener(MultiViewClickListener(this, 5))
        val done = binding.fragmentOnboardingDone
        // A tap runs completeOnboarding on the IO dispatcher, suspended inside
        // SuspendingClickListener.
        done.setOnClickListener(SuspendingClickListener(done, suspend {
            val onboardingViewModel = viewModel
            withContext(Dispatchers.IO) { onboardingViewModel.completeOnboarding() }
        }, 0))
        // Null when the activity does not implement OnboardingHost.
        viewModel.onboardingState = activity as? OnboardingHost
    }

    override fun onAttach(context: Context) {
        // Injection must come first: viewModel is lateinit, and assigning its view before
        // injection would throw UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)
        viewModel.view = this
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with attach in onResume, so the view model is attached only between resume and
        // pause.
        viewModel.dispose()
    }

    override fun onResume() {
        super.onResume()
        viewModel.attach()
    }

    override fun onStart() {
        super.onStart()
        activity?.let { activity ->
            setSystemBarsColor(activity, ContextCompat.getColor(activity, R.color.white), true)
        }
    }

    override fun showError() {
        stopAppUpdate()
        // requireContext throws if the fragment is no longer attached.
        appUpdateManager = LoadingDialog(requireContext())
        appUpdateManager?.let { showSafely(it) }
    }

    override fun onLoginStarted() {
        showLoginError(R.string.dialog_onboarding_error_message_login_started)
    }

    override fun onLoginSucceeded() {
        showLoginError(R.string.dialog_onboarding_error_message_login_succeeded)
    }

    override fun onLoginFailed() {
        showLoginError(R.string.dialog_onboarding_error_message_login_failed)
    }

    override fun showContent() {
        onCompleteOnboardingActivity()
    }

    private fun stopAppUpdate() {
        dismissSafely(appUpdateManager)
    }

    /**
     * The dialog's action calls viewModel.attach again, giving the user a retry.
     */
    private fun showLoginError(messageResId: Int) {
        runOnUiThread {
            val context = context!!
            val title = context.getString(2131887338)
            val message = context.getString(messageResId)
            val action = LabelledAction(context, 2131886691, { viewModel.attach() })
            ErrorMessage(context, null, title, message, 1, 4, action, null).show(null)
        }
    }

    private fun onCompleteOnboardingActivity() {
        // The loading dialog is dismissed before finishing, so it is not left over the closing
        // activity.
        runOnUiThread {
            stopAppUpdate()
            finishOnboardingActivity()
        }
    }

    private fun finishOnboardingActivity() {
        (activity as? OnboardingActivity)?.finishWithDeeplink()
    }

    // Runs the block on the main thread; falls back to the activity's UI thread,
    // then to a coroutine on the main dispatcher that logs its failure.
    private inline fun runOnUiThread(crossinline block: () -> Unit) {
        // On the main thread the check passes and block runs at once. Off it, the check throws and
        // control passes to the next attempt.
        runCatching {
            check(Looper.myLooper() == Looper.getMainLooper())
            runBlocking { block() }
        }.recoverCatching {
            it.message
            // Posts to the activity's UI thread. requireActivity throws when the fragment is
            // detached, which leads to the last attempt.
            requireActivity().runOnUiThread { runBlocking { block() } }
        }.recoverCatching {
            it.message
            (this + Dispatchers.Main).launch(Dispatchers.Main) { block() }
                .invokeOnCompletion { error -> Log.e(javaClass.simpleName, error?.message, error) }
        }.onFailure {
            it.message
        }
    }

}

/** Members injection (until the root component has it): the onboarding view model of the root's AccountGraph. */
fun AppComponent.inject(target: OnboardingFragment) {
    // Called from onAttach, so this assignment happens before viewModel.view is set there.
    target.viewModel = accountGraph.onboardingViewModel
}
