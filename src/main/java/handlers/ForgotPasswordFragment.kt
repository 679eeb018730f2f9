/*
 * Runs a password-reset screen: the email field is validated on submit, the reset URL is resolved,
 * and the reset call's Observable is subscribed into the view model's PublishSubject. A
 * ForgotPasswordSubscriber is attached in onResumed and detached in onPaused. It receives the
 * outcome on the main thread, closes the loading dialog, and maps each error type to a field error
 * or a dialog. A subject stops after its terminal event, so every completion or error swaps in a
 * fresh subject and subscribes again. Injection in onAttach must happen before onCreate builds the
 * view model from the injected services.
 */
package handlers

import account.AuthenticationRequestManager
import account.RetrievePasswordUrlCoroutine
import app.analytics.ScreenNameProvider
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.LabelledAction
import com.google.android.play.core.appupdate.e_2
import com.beldevel.R
import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordInternalException
import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordInvalidEmailException
import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordTechFailureException
import com.beldevel.account.forgotpassword.models.ForgotPasswordRequest
import com.beldevel.components.LoadingDialog
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import app.connectivity.ConnectivityChecker
import app.binding.FragmentForgotPasswordBinding
import app.di.AppInjector
import app.dialog.ErrorMessage
import account.events.ShowCheckEmailForPasswordEvent
import app.forgotpassword.rx.ForgotPasswordResponseMapper
import app.forgotpassword.rx.PasswordResetState
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.lifecycle.LifecycleFragment
import app.listeners.ClickHandler as ListenerClickHandler
import login.LoginCallbacks
import app.auth2.NetworkErrorHandler
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import com.beldevel.base.viewBinding
import app.AppComponent
import account.accountGraph

class ForgotPasswordFragment :
	LifecycleFragment(),
	LoginCallbacks,
	ScreenNameProvider,
	ViewActionHandlerOwner {
	val binding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)
	/**
	 * Built in onCreate from the two injected services; its subject carries each request's
	 * outcome.
	 */
	lateinit var forgotPasswordViewModel: PasswordResetState
	@Inject
	lateinit var internetConnectivityManager: ConnectivityChecker
	@Inject
	lateinit var authenticationRequestManager: AuthenticationRequestManager
	/**
	 * Set by the owner through ViewActionHandlerOwner; while it is null the check-email event is
	 * dropped.
	 */
	private var viewActionHandler: ViewActionHandler? = null
	override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }
	override fun getViewActionHandler() = viewActionHandler
	/**
	 * Replaced on resume and by resubscribe, cancelled on pause.
	 */
	private var subscription: Subscription? = null
	/**
	 * Shown when a request starts and closed by the subscriber on completion or error.
	 */
	private var loadingDialog: LoadingDialog? = null
	override fun getScreenTrackingName(): String =
		"Reset Password"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		forgotPasswordViewModel =
			PasswordResetState(
				authenticationRequestManager,
				internetConnectivityManager
			)
	}

	override fun onResumed() {
		// observeOn moves results to the main thread so the subscriber can touch views and
		// dialogs.
		subscription = forgotPasswordViewModel.subject
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(ForgotPasswordSubscriber())
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Fills the @Inject fields; this must run before onCreate reads them.
		AppInjector.from(context).inject(this)
	}

	override fun onPaused() {
		subscription?.unsubscribe()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.fragment_forgot_password, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			// Submit uses this package's ClickHandler with id 0, which clears focus and then calls
			// onSubmitClick; support uses a differently imported ClickHandler with id 1.
			forgotPasswordSubmitButton.setOnClickListener(ClickHandler(this@ForgotPasswordFragment, 0))
			forgotPasswordSupportButton.setOnClickListener(ListenerClickHandler(this@ForgotPasswordFragment, 1))
			with(forgotEmailEditText) {
				validatorInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
				setRequired(true)
			}
		}
		// Prefills from the EMAIL_KEY argument, or empty text when there are no arguments or no
		// such key.
		binding.forgotEmailEditText.setText(arguments?.getString(EMAIL_KEY) ?: "")
	}

	fun onSubmitClick() {
		val emailInput = binding.forgotEmailEditText
		emailInput.setRequired(true)
		// Validation runs regardless of focus. Only an error that is both enabled and blocking
		// stops the submit; a non-blocking error lets it continue.
		emailInput.validateIgnoreFocus()
		if (emailInput.isErrorEnabled() && emailInput.isErrorBlocking()) {
			return
		}
		val viewModel = forgotPasswordViewModel
		val inputString = emailInput.getInputString()
		// Without a connection no request is made, and the dialog built in onLoginSucceeded is
		// shown instead.
		if (!viewModel.connectivityChecker.isConnected()) {
			onLoginSucceeded()
		} else {
			val manager = viewModel.service
			// The email is stored on the service and read back from it, so the request uses the
			// service's value.
			manager.username = inputString
			val forgottenEmail = manager.username
			// A blank email throws here, directly out of the click, rather than reaching the
			// subscriber through the subject.
			if (forgottenEmail.isBlank()) {
				throw ForgotPasswordInternalException("Forgotten email address was null or empty")
			}
			val request = ForgotPasswordRequest(forgottenEmail)
			// Resolves the reset endpoint before the request is sent
			val url: String = runBlocking { RetrievePasswordUrlCoroutine(manager)() }
			val repository = manager.forgotPasswordAPIService
			// An empty URL becomes an error without a cause, which onError routes to
			// onLoginStarted.
			val observable = if (url.isEmpty()) {
				Observable.error<Any>(ForgotPasswordInternalException("Forgot password url was null"))
			} else {
				// Network work runs on the IO scheduler; flatMap lets the mapper turn a response
				// into a new stream, which may end in an error.
				repository.forgotPasswordAPI.forgotPassword(url, request)
					.subscribeOn(Schedulers.io())
					.flatMap<Any>(ForgotPasswordResponseMapper.MAP_RESPONSE)
			}
			// The subject forwards the terminal event to ForgotPasswordSubscriber, which is
			// attached only between resume and pause; a PublishSubject does not replay to a later
			// subscriber.
			observable.subscribe(viewModel.subject)
			// Stored so the subscriber can close it when the outcome arrives.
			loadingDialog = LoadingDialog(context).apply { show() }
		}
	}

	private fun showCheckEmailPopup() {
		val inputString = binding.forgotEmailEditText.getInputString()
		// The event carries the entered email and two resource ids. It is dropped if no handler is
		// set, while the message below still shows whenever the view exists.
		viewActionHandler?.action(
			ShowCheckEmailForPasswordEvent(
				inputString,
				2131886143,
				2131886342
			)
		)
		view?.let {
			ErrorMessage(
				requireContext(),
				null,
				null,
				requireContext().getString(2131887814),
				3,
				5,
				null,
				null
			).show(it)
		}
	}

	private fun showInvalidEmailError() {
		with(binding.forgotEmailEditText) {
			// Marking the error blocking makes onSubmitClick return early at its check while this
			// error stays enabled.
			setErrorEnabled(2131888543, true)
			setErrorBlocking(true)
		}
	}

	private fun resubscribe() {
		// A PublishSubject cannot emit after onCompleted or onError, so the next submit needs a
		// new subject and a new subscription.
		forgotPasswordViewModel.subject = PublishSubject.create()
		subscription = forgotPasswordViewModel.subject
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(ForgotPasswordSubscriber())
	}

	internal inner class ForgotPasswordSubscriber : Subscriber<Any>() {
		override fun onCompleted() {
			// onNext does nothing, so only this terminal event leads to the check-email popup.
			loadingDialog?.let { e_2.i(it) }
			showCheckEmailPopup()
			resubscribe()
		}

		override fun onError(e: Throwable) {
			loadingDialog?.let { e_2.i(it) }
			resubscribe()
			// An invalid email marks the field, and a tech failure shows the onLoginFailed dialog.
			// An internal error without a cause, such as the empty URL, shows the onLoginStarted
			// dialog. Any other error goes to NetworkErrorHandler.
			when (e) {
				is ForgotPasswordInvalidEmailException -> {
					showInvalidEmailError()
				}
				is ForgotPasswordTechFailureException -> {
					onLoginFailed()
				}
				is ForgotPasswordInternalException -> {
					if (e.cause == null) {
						onLoginStarted()
					} else {
						NetworkErrorHandler.handleFailure(e, this@ForgotPasswordFragment)
					}
				}
				else -> {
					NetworkErrorHandler.handleFailure(e, this@ForgotPasswordFragment)
				}
			}
		}

		override fun onNext(response: Any) {
		}
	}

	override fun shouldAutomaticallyReportScreenName(): Boolean = true

	/**
	 * Each of these three dialogs offers an action that reruns onSubmitClick plus a second action;
	 * they differ only in their strings.
	 */
	override fun onLoginStarted() {
		view?.let {
			ErrorMessage(
				requireContext(),
				null,
				requireContext().getString(2131887362),
				requireContext().getString(2131887377),
				1,
				4,
				LabelledAction(
					requireContext(),
					2131886691
				) { onSubmitClick() },
				LabelledAction(requireContext(), 2131886652)
			).show(it)
		}
	}

	/**
	 * Shown for the offline case in onSubmitClick.
	 */
	override fun onLoginSucceeded() {
		view?.let {
			ErrorMessage(
				requireContext(),
				null,
				requireContext().getString(2131887385),
				requireContext().getString(2131887357),
				1,
				4,
				LabelledAction(
					requireContext(),
					2131886691
				) { onSubmitClick() },
				LabelledAction(requireContext(), 2131886652)
			).show(it)
		}
	}

	/**
	 * Shown when the subscriber receives ForgotPasswordTechFailureException.
	 */
	override fun onLoginFailed() {
		view?.let {
			ErrorMessage(
				requireContext(),
				null,
				requireContext().getString(2131887338),
				requireContext().getString(2131887337),
				1,
				4,
				LabelledAction(
					requireContext(),
					2131886691
				) { onSubmitClick() },
				LabelledAction(requireContext(), 2131886652)
			).show(it)
		}
	}

	companion object {
		/**
		 * Argument key read in onViewCreated to prefill the email field.
		 */
		private const val EMAIL_KEY = "EMAIL_KEY"
	}
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: ForgotPasswordFragment) {
    // Assigns both fields that onCreate reads to build the view model.
    target.internetConnectivityManager = appServices.store
    target.authenticationRequestManager = accountGraph.authenticationRequestManager
}
