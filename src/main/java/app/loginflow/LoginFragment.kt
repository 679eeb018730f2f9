/*
 * Drives the sign-in screen. The view binding supplies the email and password fields and the
 * register, sign-in and forgot-password buttons, and taps on them become events sent through the
 * ViewActionHandler the owner sets. From onResumed until onPaused, the fragment listens to the
 * login view model's events on the main thread through LoginSubscriber. That subscriber maps each
 * failure type to field errors, a follow-up screen or a generic handler, and on completion loads
 * content and later resets the loading state. The fragment also registers itself with its
 * ContentPresenter as state listener, refresh listener and filter, subscribing it in onResume and
 * disposing it in onPause.
 */
package app.loginflow

import accessibility.AccessibilityChecker
import app.analytics.ScreenNameProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import app.base.LabelledAction
import com.beldevel.R
import com.beldevel.account.exceptions.UserSuspendedException
import com.beldevel.account.login.exceptions.LoginBadRequestException
import com.beldevel.account.login.exceptions.LoginInternalException
import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.components.LoadingDialog
import com.beldevel.components.TertiaryButton
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.content.models.ContentResult
import com.beldevel.restricted.RestrictedActivity
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import app.content2.ContentCoordinator
import app.content2.ContentPresenter
import app.content2.ContentRequester
import databinding.FragmentLoginBinding
import app.dialog.ErrorMessage
import account.events.ChangeToolbarTitleEvent
import account.events.ShowCheckEmailForPasswordEvent
import account.events.ShowSetPasswordEmailSentEvent
import account.events.ShowForgotPasswordFragmentEvent
import account.events.ShowRegistrationFragmentEvent
import account.events.TryLoginEvent
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.LifecycleFragment
import logging.Logger
import app.login.LoginPresenterImpl
import app.login.LoginView
import app.restriction.IneligibilityReason
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import com.beldevel.base.viewBinding
import androidx.viewbinding.ViewBindings
import app.AppComponent
import account.accountGraph

class LoginFragment : LifecycleFragment(),
  LoginPresenterImpl.ErrorCallback,
  ContentPresenter.ContentStateListener,
  ContentPresenter.ContentRefreshListener,
  ContentPresenter.ContentFilter,
  ScreenNameProvider,
  ViewActionHandlerOwner {

  companion object {}

  /**
   * Built by LoginBindingFactory from the fragment's view, which onCreateView inflates from
   * fragment_login.
   */
  internal val binding by viewBinding(LoginBindingFactory)
  @Inject lateinit var loginViewModel: LoginView
  @Inject internal lateinit var unidaysAccessibilityManager: AccessibilityChecker
  var loadingDialog: LoadingDialog? = null
  /**
   * Set in onResumed and replaced in LoginSubscriber.onError; onPaused unsubscribes whichever one
   * is current at that point.
   */
  private var subscription: Subscription? = null

  override fun getScreenTrackingName(): String = "Login"

  // region ViewActionHandlerOwner
  private var viewActionHandler: ViewActionHandler? = null
  override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }
  override fun getViewActionHandler() = viewActionHandler
  // endregion
  @Inject lateinit var contentListener: ContentPresenter
  @Inject lateinit var contentManager: ContentCoordinator

  override fun onResumed() {
    // Each call creates a new LoginSubscriber, and delivery moves to the main thread because its
    // handlers touch views and dialogs.
    subscription = loginViewModel.getLoginEvents()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(LoginSubscriber())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val injector = AppInjector.from(requireContext())
    // Must run before the three assignments below, which read the injected contentListener; the
    // members it fills are set by AppComponent.inject near the end of this file.
    injector.inject(this)
    // The fragment fills three roles at once, so the presenter's state callbacks (onSuccess,
    // onError, onRefresh) and the test filter all land here.
    contentListener.listener = this
    contentListener.refreshListener = this
    contentListener.filter = this
  }
  
  override fun onPause() {
    super.onPause()
    // Paired with subscribe in onResume, so the presenter only runs while the fragment is
    // resumed.
    contentListener.dispose()
  }

  override fun onResume() {
    super.onResume()
    // With no handler set, the toolbar title is simply not changed.
    viewActionHandler?.action(
      ChangeToolbarTitleEvent(
        getStringSafe(context, R.string.signin_title),
        getStringSafe(context, R.string.username_hint)
      )
    )
    contentListener.subscribe()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Login page specific configuration.
    binding.emailEditText.validatorInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    binding.passwordEditText.validatorInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)

    // The page can include email prefill in the page creation event
    val prefillMetaData = arguments?.getParcelable<AuthenticationMetaData>("KEY_META_DATA")
    // Prefill comes from two sources, and the intent extra is applied second. If the arguments
    // carry one address and the intent carries another, non-blank one, the field ends up showing
    // the intent's address.
    val prefillEmail = prefillMetaData?.emailAddress
    if (prefillEmail != null) {
      binding.emailEditText.setText(prefillEmail)
    }

    // The email can also be prefilled from the activity intent's EMAIL_PREFILL extra
    val intent: Intent? = activity?.intent
    val extras = intent?.extras
    // Missing extras give an empty string, which is blank, so the field keeps whatever the
    // arguments set.
    val intentPrefillEmail = extras?.getString("EMAIL_PREFILL") ?: ""
    if (intentPrefillEmail.isNotBlank()) {
      binding.emailEditText.setText(intentPrefillEmail)
    }

    binding.registerButton.setOnClickListener {
      viewActionHandler?.action(ShowRegistrationFragmentEvent())
    }

    binding.signInButton.setOnClickListener { view2 ->
      submitCredentials(view2)
    }

    binding.forgotPasswordButton.setOnClickListener {
      // Passes the current email text so the forgot-password screen receives what the user has
      // already typed.
      viewActionHandler?.action(ShowForgotPasswordFragmentEvent(binding.emailEditText.getInputString()))
    }

    // AccessibilitySettings
    with(unidaysAccessibilityManager) {
      // In high-contrast mode, both fields get black hint text.
      if (isHighContrastEnabled()) {
        val hintColor = getColorCompat(context, R.color.black)
        binding.emailEditText.setHintTextColor(hintColor)
        binding.passwordEditText.setHintTextColor(hintColor)
      }
    }
  }

  /**
   * Hands the email and password text to the view model, using an empty string when a wrapper
   * returns null. It then posts hideProgress to the view's queue and sends TryLoginEvent 50 ms
   * later, so the login event follows those updates. With a null view nothing is posted and no
   * login event is sent.
   */
  fun submitCredentials(view: View?) {
    loginViewModel.showError(binding.emailEditText.getInputString() ?: "")
    loginViewModel.showMessage(binding.passwordEditText.getInputString() ?: "")

    view?.post {
      loginViewModel.hideProgress()
    }

    view?.postDelayed({
      viewActionHandler?.action(TryLoginEvent())
    }, 50)
  }

  override fun onLoginStarted() {
    // Only a positive status opens the dialog; zero or a negative value does nothing. context!!
    // throws if the fragment is detached when this callback arrives.
    val status = loginViewModel.getStatus()
    if (status > 0) {
      val ctx = context!!
      val message = ctx.getString(R.string.login_pw_check_title)
      val details = ctx.getString(R.string.login_pw_check_detail)
      showErrorDialog(ctx, message, details)
    }
  }

  override fun onLoginSucceeded() {
    // Uses the same positive-status check as onLoginStarted, but shows the generic error title and
    // text.
    val status = loginViewModel.getStatus()
    if (status > 0) {
      val ctx = context!!
      val message = ctx.getString(R.string.error_title)
      val details = ctx.getString(R.string.error_something_went_wrong)
      showErrorDialog(ctx, message, details)
    }
  }

  override fun onLoginFailed() {
    val status = loginViewModel.getStatus()
    if (status > 0) {
      com.bumptech.glide.f_2.n(context).show(view)
    }
  }

  /** Shows the view model's message on each field that has one; false when neither has one. */
  private fun showFieldMessages(): Boolean {
    // A detached fragment reports no messages, which sends a LoginInternalException on to
    // handleFailure instead.
    val ctx = context ?: return false
    val emailMessage = loginViewModel.getDeviceName(ctx)
    val passwordMessage = loginViewModel.getAppVersionLabel(ctx)
    emailMessage?.let { binding.emailEditText.setErrorEnabled(it, true) }
    passwordMessage?.let { binding.passwordEditText.setErrorEnabled(it, true) }
    return emailMessage != null || passwordMessage != null
  }

  private fun showErrorDialog(context: Context, msg: String, details: String) {
    val ok = LabelledAction(context, R.string.universal_cta_ok)
    // Try again reruns submitCredentials with the fragment's view at tap time. If that view is
    // null by then, nothing is resubmitted.
    val tryAgain = LabelledAction(context, R.string.universal_cta_try_again, { submitCredentials(view) })

    ErrorMessage(context, null, msg, details, 1, 4, tryAgain, ok).show(view)
  }

  fun dismissLoadingAndReset() {
    com.google.android.play.core.appupdate.e_2.i(loadingDialog)
    // Reached from the three ContentPresenter callbacks and, ten seconds after login completes,
    // from LoginSubscriber; every call also refreshes the view model.
    loginViewModel.refresh()
  }

  override fun onRefresh() {
    dismissLoadingAndReset()
  }

  override fun onSuccess() {
    dismissLoadingAndReset()
  }

  override fun onPaused() {
    subscription?.unsubscribe()
  }

  override fun onError() {
    dismissLoadingAndReset()
  }

  override fun test(contentResult: ContentResult): Boolean {
    // The content result is not inspected: every result passes while the status is positive, and
    // none passes otherwise.
    return loginViewModel.getStatus() > 0
  }

  override fun shouldAutomaticallyReportScreenName(): Boolean = true

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_login, container, false)
  }

  inner class LoginSubscriber : Subscriber<Any>() {
    /**
     * Whatever the error type, the dialog step and the resubscribe below run first, before the
     * branching.
     */
    override fun onError(e: Throwable) {
      Logger.error(e, "Login was unsuccessful")

      com.google.android.play.core.appupdate.e_2.i(loadingDialog)

      // The errored subscription is replaced by one on getSessionEvents(), handled by a fresh
      // LoginSubscriber so its events get the same treatment.
      subscription = loginViewModel.getSessionEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(LoginSubscriber())

      // The resubscribe above has already run, so the early returns below still leave a live
      // subscription. The reset-email case wins when both flags are set, and each case needs a
      // non-empty email.
      if (e is LoginBadRequestException) {
        val response = e.errorResponse()
        val email = response.email

        // Display reset password dialog.
        if (response.resetEmailSent && email != null && email.isNotEmpty()) {
          viewActionHandler?.action(
            ShowCheckEmailForPasswordEvent(
              email,
              R.string.super_add_reset_password_title,
              R.string.super_add_password_reset_email
            )
          )
          return
        }
        if (response.setPasswordEmailSent && email != null && email.isNotEmpty()) {
          viewActionHandler?.action(ShowSetPasswordEmailSentEvent(email))
          return
        }

        // Display error messages for relevant fields.
        response.errorMessageForEmail?.let {
          // The email and password errors are independent, so both fields can show a message at
          // once.
          if (it.isNotEmpty()) binding.emailEditText.setErrorEnabled(it, true)
        }
        response.errorMessageForPassword?.let {
          if (it.isNotEmpty()) binding.passwordEditText.setErrorEnabled(it, true)
        }
        response.getErrorMessageForAuthToken().let {
          // A non-empty auth-token message opens a dialog as well, on top of any field errors set
          // above.
          if (it.isNotEmpty()) {
            val dialog = com.bumptech.glide.f_2.k(context, it)
            dialog.show(dialog.view)
          }
        }
      } else if (e is UserSuspendedException) {
        // With no activity attached nothing happens. Otherwise the restricted screen starts with
        // the suspended reason and the current activity finishes.
        activity?.let { activity ->
          RestrictedActivity.start(activity, IneligibilityReason.ACCOUNT_SUSPENDED)
          activity.finish()
        }
      } else if (e is LoginInternalException && showFieldMessages()) {
        // A blank field stopped the request before sending: its field says what it needs.
      } else {
        // Every other error goes to the view model's handler with this fragment as the error
        // callback. That includes a LoginInternalException whose fields have no messages.
        loginViewModel.handleFailure(e, this@LoginFragment)
      }
    }

    override fun onCompleted() {
      // Completion triggers the initial content load, whose callbacks then reach onSuccess or
      // onError above.
      contentManager.loadContent(ContentRequester.InitialRequester)
      // Reset the loading state after ten seconds
      this@LoginFragment.launch(Dispatchers.Default) {
        // The ten-second wait runs off the main thread. The reset then switches to Main because it
        // touches the loading dialog and the view model.
        delay(10000L)
        withContext(Dispatchers.Main) {
          dismissLoadingAndReset()
        }
      }
    }

    /**
     * Emitted values are ignored; only errors and completion lead to any action.
     */
    override fun onNext(userDataResponse: Any) {}
  }
}

internal object LoginBindingFactory : (View) -> FragmentLoginBinding {
  override fun invoke(view: View): FragmentLoginBinding {
    // A root that is not a ScrollView throws ClassCastException before any child lookup.
    val rootView = view as ScrollView

    // The first missing view's ID goes into the exception message
    var missingId = R.id.login_email_edit_text
    val emailEditText = ViewBindings.findChildViewById(view, missingId) as UnidaysEditTextWrapper?
    if (emailEditText != null) {
      missingId = R.id.loginForgotPasswordButton
      val forgotPasswordButton = ViewBindings.findChildViewById(view, missingId) as TertiaryButton?
      if (forgotPasswordButton != null) {
        missingId = R.id.login_fragment_sso_container
        // The SSO container is required to exist but is not kept in the binding.
        if ((ViewBindings.findChildViewById(view, missingId) as LinearLayout?) != null) {
          missingId = R.id.login_password_edit_text
          val passwordEditText = ViewBindings.findChildViewById(view, missingId) as UnidaysEditTextWrapper?
          if (passwordEditText != null) {
            missingId = R.id.loginRegisterButton
            val registerButton = ViewBindings.findChildViewById(view, missingId) as TertiaryButton?
            if (registerButton != null) {
              missingId = R.id.loginSignInButton
              val signInButton = ViewBindings.findChildViewById(view, missingId) as Button?
              if (signInButton != null) {
                return FragmentLoginBinding(
                  rootView = rootView,
                  emailEditText = emailEditText,
                  forgotPasswordButton = forgotPasswordButton,
                  passwordEditText = passwordEditText,
                  registerButton = registerButton,
                  signInButton = signInButton
                )
              }
            }
          }
        }
      }
    }
    // Reports the last ID tried. For example, if the email field and the first two other views are
    // found but the password field is not, the message names login_password_edit_text.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: LoginFragment) {
    target.loginViewModel = accountGraph.loginView
    target.unidaysAccessibilityManager = appServices.accessibilityHelper
    // Unlike the other members, the ContentPresenter is a new instance for each injected fragment
    // rather than coming from accountGraph.
    target.contentListener = ContentPresenter()
    target.contentManager = accountGraph.contentCoordinator
}
