package app.ads

import account.AuthenticationRequestManager
import account.ValidateTokenPasswordUrl
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import com.beldevel.account.tokenvalidation.exceptions.TokenValidationTechFailureException
import com.beldevel.account.tokenvalidation.models.TokenValidationRequest
import kotlinx.coroutines.runBlocking

class TokenValidationPresenter(private val validationView: TokenValidationView, private val validationApi: AuthenticationRequestManager) {

    interface TokenValidationView {

        /**
         * On token verification was successful
         */
        fun onSuccess()

        /**
         * Handle loading state
         * @param state
         */
        fun setLoading(state: Boolean)

        /**
         * Handle error
         * @param e
         */
        fun showError(e: Throwable)
    }
    /**
     * Publish subscribe initializer
     */
    private var publishSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Subscription to the publish subscribe channel
     */
    private var subscription: Subscription = CompositeSubscription()

    /**
     * Subscribes the view to the subscription channel
     */
    fun subscribe() {
        // The subscriber unsubscribes before calling this again, so only one subscription is live
        // at a time.
        subscription = publishSubject.observeOn(AndroidSchedulers.mainThread()).asObservable().subscribe(TokenValidationSubscriber())
        // Restores the loading state kept in the shared dependencies, so a request that is still
        // running shows as loading.
        validationView.setLoading(validationApi.tokenValidationAPIService.enabled)
    }

    /**
     * Unsubscribes from the channel
     */
    fun unsubscribe() {
        subscription.unsubscribe()
    }

    /**
     * Verifies the token of the given email
     * @param email
     * @param token
     */
    fun validateToken(email: String?, token: String?) {
        validationView.setLoading(true)
        // A null email or token becomes empty, which the check below rejects.
        val request = TokenValidationRequest(email ?: "", token ?: "")
        // Blocks the calling thread until the url has been fetched.
        val url = runBlocking { ValidateTokenPasswordUrl(validationApi)() }
        val dependencies = validationApi.tokenValidationAPIService

        // An empty email or token fails without calling the api
        val validation = if (listOf(request.email, request.token).any { it.isEmpty() }) {
            Observable.error<Any>(TokenValidationTechFailureException())
        } else {
            dependencies.tokenValidationAPI.validateToken(url, request)
                    .map<Any> { response -> dependencies.authenticationManager.onTokenValidated(request, response) }
                    .doOnSubscribe { dependencies.enabled = true }
                    .doOnTerminate { dependencies.enabled = false }
                    .subscribeOn(Schedulers.io())
        }

        // Every outcome is pushed into publishSubject, so the current subscriber receives it.
        validation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .asObservable()
                .subscribe(publishSubject)
    }

    /**
     * Receives the result of the token verification
     */
    private inner class TokenValidationSubscriber : Subscriber<Any>() {

        override fun onNext(response: Any?) {
            validationView.setLoading(false)
            validationView.onSuccess()
            timber.log.Timber.i("Token verification was successful")
            // Unsubscribe before the subject is replaced, so the old subscription does not linger.
            unsubscribe()

            // Re-initialize the publish subject
            publishSubject = PublishSubject.create()
            // Must follow the reassignment so the new subscription attaches to the new subject.
            subscribe()
        }

        /**
         * Empty input ends here too, and loading is always cleared before the error is shown.
         */
        override fun onError(e: Throwable) {
            validationView.setLoading(false)
            validationView.showError(e)
            timber.log.Timber.e(e, "Error verifying token")
            unsubscribe()

            // Re-initialize the publish subject
            publishSubject = PublishSubject.create()
            subscribe()
        }

        /** A finished validation has already been handled in onNext or onError. */
        override fun onCompleted() {
        }
    }
}
