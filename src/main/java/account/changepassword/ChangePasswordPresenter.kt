package account.changepassword

import account.AuthenticationRequestManager
import androidx.fragment.app.Fragment
import com.beldevel.account.changepassword.exceptions.ChangePasswordBadRequestException
import com.beldevel.components.ProgressDialogCallback
import logging.Logger
import rx.Subscriber as EventSubscriber
import rx.Subscription as SubscriptionHandle
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject as EventSubject
import rx.subscriptions.CompositeSubscription as SubscriptionGroup

class ChangePasswordPresenter constructor(
    fragment: Fragment,
    private val analytics: AuthenticationRequestManager?
) {

    interface PasswordSource {
        fun getNewPassword(): String
        fun getConfirmPassword(): String
    }

    var validationListener: ValidationCallback? = null
    var errorListener: ErrorCallback? = null
    var successListener: SuccessCallback? = null
    var progressCallback: ProgressDialogCallback? = null

    private lateinit var changePasswordSubject: EventSubject<Any>
    private lateinit var subscription: SubscriptionHandle

    interface ValidationCallback {
        fun onPasswordError(error: String)
        fun onConfirmPasswordError(error: String)
        fun onProgressShown()
        fun onProgressHidden()
        fun onReset()
    }

    interface ErrorCallback {
        fun onError(t: Throwable)
    }

    interface SuccessCallback {
        fun onSuccess()
    }

    /**
     * The casts run in order, so one failure leaves that listener and every later one null. This
     * is why each callback is invoked with ?.
     */
    init {
        try {
            validationListener = fragment as ValidationCallback
            errorListener = fragment as ErrorCallback
            successListener = fragment as SuccessCallback
            progressCallback = fragment as ProgressDialogCallback
        } catch (e: ClassCastException) {
            Logger.e(
                e, "Fragment must implement %s, %s, %s and %s",
                "OnChangePasswordValidationError",
                "OnChangePasswordError",
                "OnChangePasswordSuccess",
                "ProgressDialogCallback"
            )
        }

        // The subscription starts as an empty group, so it is initialised before subscribe()
        // replaces it.
        changePasswordSubject = EventSubject.create()
        subscription = SubscriptionGroup()
    }

    /**
     * Each call replaces the stored handle with a new subscription. Progress is reported on the
     * main thread for every event.
     */
    fun subscribe() {
        subscription = changePasswordSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { validationListener?.onProgressShown() }
            .subscribe(ChangePasswordSubscriber())
    }

    inner class ChangePasswordSubscriber : EventSubscriber<Any>() {
        /**
         * The dialog is dismissed first so no error path leaves it showing.
         */
        override fun onError(error: Throwable) {
            progressCallback?.hideLoadingDialog()
            Logger.e(error, "Error changing password")

            // Only the first message is surfaced, and confirm-password errors take precedence. A
            // bad request with no field errors falls back to the general error callback.
            if (error is ChangePasswordBadRequestException) {
                val errors = error.response
                if (!errors.confirmPasswordErrors.isEmpty()) {
                    validationListener?.onConfirmPasswordError(errors.confirmPasswordErrors[0])
                } else if (!errors.passwordErrors.isEmpty()) {
                    validationListener?.onPasswordError(errors.passwordErrors[0])
                } else {
                    errorListener?.onError(error)
                }
            } else {
                errorListener?.onError(error)
            }

            // A failed stream is finished, so start a fresh subject and subscribe again
            changePasswordSubject = EventSubject.create()
            subscribe()
        }

        /**
         * Any emitted value counts as success, whatever its type.
         */
        override fun onNext(value: Any) {
            progressCallback?.hideLoadingDialog()
            successListener?.onSuccess()
        }

        override fun onCompleted() {}
    }
}
