/*
 * Registers a push token with the backend and suspends until the answer arrives. updateToken
 * resolves the PUSH_REGISTER URL, builds the request and wraps it in an observable via
 * registerPushRequest. It then hands that observable to awaitWithTimeout, which bridges it to a
 * coroutine and bounds the wait.
 */
package app.push.rx

import com.beldevel.push.exceptions.PushRegistrationInternalException
import com.beldevel.push.models.PushRegistrationRequest
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import app.manifest.ManifestUrlKey
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Sends the push registration for a token and waits for the backend's answer. */
class PushTokenUpdater (
    private val dependencies: PushRequestDependencies,
    private val forceRefresh: Boolean,
    private val token: String) {

    /**
     *  Runs a push registration request against the backend and waits for its result,
     *  failing when no result arrives within the timeout.
     */
    suspend fun updateToken(): Any? {
        val pushUrl = dependencies.manifestRepository.fetchUrl(ManifestUrlKey.PUSH_REGISTER)

        val registrationRequest = dependencies.requestFactory.createRegistrationRequest(
            forceRefresh,
            token
        )

        val registerRequest = registerPushRequest(
            registrationRequest,
            pushUrl,
            dependencies.registrationService
        )

        // A retry count of 0 and no default mean there are no retries, and any error, or no answer
        // within 120000 ms, is thrown to the caller.
        return registerRequest.awaitWithTimeout(0L, null, TIMEOUT_MILLIS, `is`.a_2.c())
    }

    /**
     * A null request is never sent; the fallback after ?: builds the result from a
     * PushRegistrationInternalException instead.
     */
    private fun registerPushRequest(
        registrationRequest: PushRegistrationRequest?,
        pushUrl: String,
        service: ActivityHost
    ) = registrationRequest?.let { request ->
        service.api.register(pushUrl, request)
            .m(PushServiceAction(service, 0))
            .n { }
            .P(`as`.c_2.a)
            .D(af.k_2.P)
            .s(he.z_2.U)
    } ?: tr.g_2
        .p(PushRegistrationInternalException("Request was null before sending request"))

    /**
     *  Subscribes to the observable and suspends until its first non-null value. Without a
     *  default value, errors and the timeout are thrown; with one, they yield the default.
     */
    private suspend fun <T> tr.g_2<T>.awaitWithTimeout(
        retryCount: Long,
        defaultValue: T?,
        timeoutMillis: Long,
        scheduler: tr.j_2?
    ): T? = supervisorScope {
        val awaitValue: suspend () -> T? = {
            suspendCancellableCoroutine { continuation ->
                var subscription: tr.q_2? = null
                // This handler logs and rethrows only when no default is given; with one, the
                // error is left to the default handling below.
                var source = this@awaitWithTimeout.k { throwable ->
                    if (defaultValue == null) {
                        timber.log.Timber.e(throwable, "Error in source observable")
                        throw throwable
                    }
                }.T(timeoutMillis, TimeUnit.MILLISECONDS)
                // updateToken passes 0, so this branch is skipped there.
                if (retryCount > 0L) {
                    source = source.G(retryCount)
                }
                // With a default, it is passed to both f and E; otherwise source is used as is.
                val observed = (if (defaultValue != null) source.f(defaultValue).E { defaultValue } else source)
                    .r { it != null }
                    .k { throwable ->
                        timber.log.Timber.e(throwable, "Error subscribing for observable value")
                        if (defaultValue == null) {
                            throw throwable
                        }
                    }
                    // Cancelling the coroutine drops the Rx subscription
                    .m { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                // subscription is set only after subscribing returns, and the cancel handler reads
                // it through the captured var. The value callback resumes normally; the error
                // callback resumes with the exception.
                subscription = (if (scheduler != null) observed.P(scheduler) else observed)
                    .O({ t -> continuation.resume(t) }, { error -> continuation.resumeWithException(error) }, { })
            }
        }
        // Without a default, an expired timer throws TimeoutCancellationException; with one,
        // withTimeoutOrNull gives null and the elvis returns defaultValue.
        if (defaultValue == null) {
            withTimeout(timeoutMillis) { awaitValue() }
        } else {
            withTimeoutOrNull(timeoutMillis) { awaitValue() } ?: defaultValue
        }
    }

    companion object {
        /**
         * 120000 ms is two minutes.
         */
        private const val TIMEOUT_MILLIS = 120000L
    }
}
