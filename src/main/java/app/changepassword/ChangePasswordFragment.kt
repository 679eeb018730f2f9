/*
 * Lets a user enter and confirm a new password, then submits the change through the injected
 * presenter's service. submitChangePassword checks the fields, connectivity and values. It then
 * either starts an Rx request whose result reaches the presenter's subscriber, or picks a
 * validation callback. The success and input-error callbacks first hide the loading dialog before
 * acting. onResumed and onPaused manage the presenter's subscriptions, and onResume restores
 * progress for a request still running.
 */
package app.changepassword

import account.AuthenticationRequestManager
import account.changepassword.ChangePasswordPresenter
import account.changepassword.PasswordChangeResponseMapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.ScreenNameProvider
import app.auth2.NetworkErrorHandler
import app.auth2.ValidationMessage
import app.base.LabelledAction
import app.connectivity.ConnectivityChecker
import app.dialog.ErrorMessage
import app.di.AppInjector
import access.ui.ViewClickListener
import app.lifecycle.LifecycleFragment
import logging.Logger
import account.ChangePasswordUrlCoroutine
import rx.Observable
import rx.schedulers.Schedulers as IoSchedulers
import rx.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import rx.subscriptions.CompositeSubscription as SubscriptionGroup
import app.ui.actions.ActionRunnable
import app.ui.util.getStringSafe
import com.bumptech.glide.f_2
import com.google.android.play.core.appupdate.e_2
import com.beldevel.R
import com.beldevel.account.changepassword.exceptions.ChangePasswordTechFailureException
import com.beldevel.account.changepassword.models.ChangePasswordRequest
import com.beldevel.components.LoadingDialog
import com.beldevel.components.ProgressDialogCallback
import com.beldevel.databinding.FragmentChangePasswordBinding
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import com.beldevel.uicomponents.ValidatedInputListener
import com.beldevel.uicomponents.ValidationListener
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import login.LoginCallbacks
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountGraph

class ChangePasswordFragment: LifecycleFragment(),
    ChangePasswordPresenter.SuccessCallback,
	ChangePasswordPresenter.ValidationCallback,
	ChangePasswordPresenter.ErrorCallback,
    ChangePasswordPresenter.PasswordSource,
	ProgressDialogCallback,
    LoginCallbacks,
	ScreenNameProvider {

    @Inject
    lateinit var authenticationRequestManager: AuthenticationRequestManager

    @Inject
    lateinit var networkConnectivityManager: ConnectivityChecker

    val binding by viewBinding(FragmentChangePasswordBinding::bind)
    lateinit var changePasswordViewModel: ChangePasswordPresenter
    val passwordMatchValidator = PasswordMatchValidator()
    /**
     * At most one dialog is tracked: showProgress replaces it and hideLoadingDialog sets it back
     * to null.
     */
    var loadingDialog: LoadingDialog? = null

    override fun onSuccess() {
        hideLoadingDialog()
        // The result is set before finishing; if the fragment is already detached, activity is
        // null and finish is skipped.
        setActivityResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onPasswordError(message: String) {
        hideLoadingDialog()
        val dialog = f_2.o(requireActivity())
        dialog.show(view)
    }

    override fun onConfirmPasswordError(message: String) {
        hideLoadingDialog()
        showError(message)
    }

    override fun onProgressShown() {
        hideLoadingDialog()
        showError(getStringSafe(activity, 2131888512))
    }

    override fun showProgress() {
        // Hides any dialog already tracked, so a repeated call never leaves an earlier one
        // untracked.
        if (loadingDialog != null) {
            hideLoadingDialog()
        }
        loadingDialog = LoadingDialog(context)
        e_2.r(loadingDialog)
    }

    override fun onProgressHidden() {
        hideLoadingDialog()
        showError(getStringSafe(activity, 2131888512))
    }

    override fun onPasswordMismatch() {
        hideLoadingDialog()
        showError(getStringSafe(activity, 2131888511))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.from(context).inject(this)
        // The presenter is built here once injection has filled authenticationRequestManager; any
        // callback reading changePasswordViewModel before attach would throw because it is
        // lateinit.
        changePasswordViewModel = ChangePasswordPresenter(this, authenticationRequestManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onResumed() {
        changePasswordViewModel.subscribe()
    }

    override fun onPaused() {
        val presenter = changePasswordViewModel
        // An RxJava 1 CompositeSubscription cannot take new subscriptions once unsubscribed, so a
        // fresh group is installed for the next subscribe in onResumed.
        if (!presenter.subscriptions.isUnsubscribed) {
            presenter.subscriptions.unsubscribe()
            presenter.subscriptions = SubscriptionGroup()
        }
    }

    override fun onPause() {
        super.onPause()
        hideLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // rehook the progress dialog
        if (changePasswordViewModel.analytics?.changePasswordAPIService?.submitted == true) {
            // submitted is set on subscribe and cleared on terminate in submitChangePassword, so
            // true means a request started before the pause is still in flight, and onPause
            // already hid its dialog.
            showProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val changeButton: View = binding.changePasswordCTAButton

        newPasswordInput.validatorInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        confirmInput.validatorInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)

        // Only the confirm field carries the match check, which compares both fields' current text
        // whenever it validates.
        confirmInput.addOnValidationListener(passwordMatchValidator)

        changeButton.setOnClickListener(ViewClickListener(this, 2))
    }

    fun showError(error: String) {
        // Errors always land on the confirm field, and focus moves to its text so the user sees
        // them.
        confirmInput.setErrorEnabled(error, true)
        confirmInput.editText.requestFocus()
    }

    override fun getScreenTrackingName() = "Change Password"

    override fun shouldAutomaticallyReportScreenName() = true

    internal fun submitChangePassword() {
        // First clears earlier errors on both fields, then marks each one required and stops at
        // the first that reports an error, leaving valid false.
        val validators = arrayOf(newPasswordInput, confirmInput)
        for (validator in validators) {
            validator.setErrorEnabled(false)
        }

        var valid = true

        for (validator in validators) {
            validator.setRequired(true)

            if (validator.isErrorEnabled()) {
                valid = false
                break
            }
        }
        if (valid) {
            if (!networkConnectivityManager.isConnected()) {
                // Without a connection no request is made; the dialog offers an action that calls
                // submitChangePassword again.
                onLoginSucceeded()
                return
            }
            val presenter = changePasswordViewModel
            val password = getNewPassword()
            val confirmPassword = getConfirmPassword()
            // Checks run in order, so only the first problem is reported: new password "" gives 1,
            // new "abc" with confirm "" gives 2, "abc" with "abd" gives 3, and matching non-empty
            // texts give 0.
            val errorCode = when {
                password.isEmpty() -> 1
                confirmPassword.isEmpty() -> 2
                confirmPassword != password -> 3
                else -> 0
            }
            when (errorCode) {
                0 -> {
                    presenter.progressCallback?.showProgress()
                    val manager = presenter.analytics!!
                    // Empty strings were already excluded, but whitespace-only text is not: a
                    // password of three spaces passes the checks above and ends here, sending
                    // ChangePasswordTechFailureException to the subscriber.
                    val changePassword: Observable<*> = if (!password.isBlank() && !confirmPassword.isBlank()) {
                        val request = ChangePasswordRequest(password, confirmPassword)
                        // runBlocking holds the calling thread until the URL coroutine returns.
                        val url = runBlocking { ChangePasswordUrlCoroutine(manager)() }
                        val service = manager.changePasswordAPIService
                        val response = service.changePasswordAPI.changePassword(url, request)
                            .flatMap(PasswordChangeResponseMapper(service))
                        // The submitted flag spans the request's lifetime, which onResume reads to
                        // restore the progress dialog.
                        response.doOnSubscribe { service.submitted = true }.doOnTerminate { service.submitted = false }.subscribeOn(IoSchedulers.io())
                    } else {
                        Observable.error<Any>(ChangePasswordTechFailureException())
                    }
                    // Work is subscribed on the IO scheduler and results are observed on the main
                    // thread; toSingle makes the subscriber receive an error unless exactly one
                    // item is emitted.
                    changePassword.subscribeOn(IoSchedulers.io())
                        .observeOn(MainThreadSchedulers.mainThread())
                        .toSingle()
                        .subscribe(presenter.subscriber)
                }
                // Codes 1 to 3 each select a separate callback on the presenter's validation
                // listener.
                1 -> presenter.validationListener?.onProgressShown()
                2 -> presenter.validationListener?.onProgressHidden()
                3 -> presenter.validationListener?.onPasswordMismatch()
                -1, 4 -> presenter.errorListener?.onError(null)
                else -> Logger.log("Incorrect user present error code none?")
            }
        }

    }

    /**
     * Both getters read the wrappers' current text on each call, so the presenter sees live field
     * values.
     */
    override fun getNewPassword() = newPasswordInput.getText().toString()

    override fun getConfirmPassword() = confirmInput.getText().toString()

    val newPasswordInput: UnidaysEditTextWrapper
        get() = binding.changePasswordNewPasswordTextWrapper

    val confirmInput: UnidaysEditTextWrapper
        get() = binding.changePasswordConfirmNewPasswordTextWrapper

    override fun hideLoadingDialog() {
        e_2.i(loadingDialog)
        loadingDialog = null
    }

    override fun onLoginStarted() {
        val context = requireContext()
        val title = context.getString(2131887327)
        val message = context.getString(2131887377)
        // Shown with a retry action that reruns submitChangePassword and a second action built
        // from this fragment.
        ErrorMessage(context,
                null,
                title,
                message,
                1,
                4,
                LabelledAction(context, 2131886691, { submitChangePassword() }),
                LabelledAction(context, 2131886652, ActionRunnable(this, 4))
        ).show(null)
    }

    override fun onLoginSucceeded() {
        val context = requireContext()
        val title = context.getString(2131887379)
        val message = context.getString(2131887357)
        ErrorMessage(context,
                null,
                title,
                message,
                1,
                4,
                LabelledAction(context, 2131886691, { submitChangePassword() }),
                LabelledAction(context, 2131886652, ActionRunnable(this, 4))
        ).show(null)
    }

    override fun onLoginFailed() {
        val dialog = f_2.l(requireContext(),
                { submitChangePassword() },
                ActionRunnable(this, 4)
        )
        dialog.show(view)
    }

    override fun onError(t: Throwable?) {
        // Passes the throwable, which may be null, to NetworkErrorHandler with this fragment as
        // the target.
        NetworkErrorHandler.handleFailure(t, this)
    }

    inner class PasswordMatchValidator : ValidationListener<UnidaysEditTextWrapper> {
        /**
         * TextUtils.equals treats two nulls as equal; null means the fields match, otherwise a
         * ValidationMessage carrying a string resource id is returned.
         */
        override fun validate(component: ValidatedInputListener) = if (TextUtils.equals(newPasswordInput.getInputString(), confirmInput.getInputString())){
            null
        } else {
            ValidationMessage(2131888511)
        }
    }
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: ChangePasswordFragment) {
    // Both fields are lateinit, so reading either one before this assignment throws
    // UninitializedPropertyAccessException.
    target.authenticationRequestManager = accountGraph.authenticationRequestManager
    target.networkConnectivityManager = appServices.store
}
