/*
 * Fetches the email opt-in interrupt URL for a MarketingOptInFragment as a suspend call. It
 * bridges an observable chain, built from the fragment's request creator, into a coroutine. The
 * chain is subscribed inside suspendCancellableCoroutine, which resumes with a value or an error.
 * Cancelling the coroutine unsubscribes. The whole call runs inside supervisorScope under a 120000
 * ms coroutine timeout.
 */
package account

import app.manifest.ManifestUrlKey
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import marketing.OptInUrlMapper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class MarketingOptInUrlCoroutine(
    private val fragment: MarketingOptInFragment
) {
    suspend operator fun invoke(): String? {
        val requestCreator = fragment.marketingOptInRequestCreator
        val urlKey = ManifestUrlKey.EMAIL_OPT_IN_INTERRUPT
        // Four stages are chained, and each one is built with the fragment's request creator.
        val source: tr.g_2<String> = tr.g_2.w(OptInRequestFactory(requestCreator, 0))
            .E(OptInRequestMapper(urlKey, requestCreator, 0))
            .z(OptInResponseMapper(requestCreator, 0))
            .z(OptInUrlMapper(requestCreator, 1))
        val scheduler: tr.j_2? = rx.schedulers.Schedulers.io()
        // defaultValue is fixed at null and retries at 0. So the fallback and retry branches below
        // are never taken, and errors and timeouts reach the caller.
        val defaultValue: String? = null
        val timeout = 120000L
        val retries = 0L

        // Subscribes to the source and resumes with its first non-null value
        val suspendFunction: suspend () -> String = {
            suspendCancellableCoroutine { continuation ->
                var subscription: tr.q_2? = null
                // Because defaultValue is null, this error lambda logs the error and then rethrows
                // it.
                var observable = source.k { throwable: Throwable ->
                    if (defaultValue == null) {
                        timber.log.Timber.e(throwable, "Error in source observable")
                        throw throwable
                    }
                }.T(timeout, TimeUnit.MILLISECONDS)
                if (retries > 0L) {
                    observable = observable.G(retries)
                }
                val filtered = (if (defaultValue != null) {
                    observable.f(defaultValue).E { _: Throwable -> defaultValue }
                } else {
                    observable
                })
                    .filter { value -> value != null }
                    .doOnError { throwable: Throwable ->
                        timber.log.Timber.e(throwable, "Error subscribing for observable value")
                        if (defaultValue == null) {
                            throw throwable
                        }
                    }
                    .doOnSubscribe {
                        // Registered at subscribe time so that cancelling the coroutine
                        // unsubscribes. subscription stays null until the assignment below
                        // completes, so a cancel before then has nothing to unsubscribe.
                        continuation.invokeOnCancellation { subscription?.unsubscribe() }
                    }
                subscription = (if (scheduler != null) filtered.P(scheduler) else filtered).O(
                    { t: String -> continuation.resume(t) },
                    { error: Throwable -> continuation.resumeWithException(error) },
                    {}
                )
            }
        }

        return supervisorScope {
            if (defaultValue == null) {
                // withTimeout throws TimeoutCancellationException after 120000 ms. For example, a
                // source that never emits makes the call fail rather than return null.
                withTimeout(timeout) { suspendFunction() }
            } else {
                withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
            }
        }
    }
}
