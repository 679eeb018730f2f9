package app.ads

import account.AuthenticationRequestManager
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
    private var publishSubject: ks.a_2<Any> = ks.a_2.b0()

    /**
     * Subscription to the publish subscribe channel
     */
    private var subscription: tr.q_2 = ls.b_2()

    /**
     * Subscribes the view to the subscription channel
     */
    fun subscribe() {
        // The subscriber unsubscribes before calling this again, so only one subscription is live
        // at a time.
        subscription = publishSubject.P(wr.a_2.a()).W().e(TokenValidationSubscriber())
        // Restores the loading state kept in the shared dependencies, so a request that is still
        // running shows as loading.
        validationView.setLoading(validationApi.tokenValidationService.enabled)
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
        val url = runBlocking { validationApi.fetchTokenValidationUrl() }
        val dependencies = validationApi.tokenValidationService

        // An empty email or token fails without calling the api
        val validation = if (listOf(request.email, request.token).any { it.isEmpty() }) {
            tr.g_2.p<Any>(TokenValidationTechFailureException())
        } else {
            dependencies.tokenValidationAPI.validateToken(url, request)
                    .s { response -> dependencies.authenticationManager.onTokenValidated(request, response) }
                    .m { dependencies.enabled = true }
                    .n { dependencies.enabled = false }
                    .P(`is`.a_2.c())
        }

        // Every outcome is pushed into publishSubject, so the current subscriber receives it.
        validation
                .P(`is`.a_2.c())
                .C(wr.a_2.a())
                .W()
                .d(publishSubject)
    }

    /**
     * Receives the result of the token verification
     */
    private inner class TokenValidationSubscriber : tr.o<Any>() {

        override fun c(response: Any?) {
            validationView.setLoading(false)
            validationView.onSuccess()
            timber.log.Timber.i("Token verification was successful")
            // Unsubscribe before the subject is replaced, so the old subscription does not linger.
            unsubscribe()

            // Re-initialize the publish subject
            publishSubject = ks.a_2.b0()
            // Must follow the reassignment so the new subscription attaches to the new subject.
            subscribe()
        }

        /**
         * Empty input ends here too, and loading is always cleared before the error is shown.
         */
        override fun b(e: Throwable) {
            validationView.setLoading(false)
            validationView.showError(e)
            timber.log.Timber.e(e, "Error verifying token")
            unsubscribe()

            // Re-initialize the publish subject
            publishSubject = ks.a_2.b0()
            subscribe()
        }
    }
}
