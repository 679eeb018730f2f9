package app.talnolor

import app.manifest.ManifestUrlKey
import com.beldevel.settings.email.EmailSettingsRequest
import com.beldevel.settings.email.exceptions.EmailSettingsTechFailureException
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import timber.log.Timber

class EmailSettingsUpdate(
	private val holder: SettingsRequestHolder,
	private val optIn: Boolean
) {

	/**
	 * Posts the opt-in flag to the email settings URL from the manifest and suspends until a
	 * result arrives.
	 */
	suspend fun updateEmailSettings(): Any? {
		val api = holder.api
		val url = holder.settingsSource.fetchUrl(ManifestUrlKey.EMAIL_ACCOUNT_SETTINGS)
		val emailSettingsRequest = EmailSettingsRequest(optIn)
		// Count 0 means no retries, null default lets failures propagate, and the timeout is
		// 120000 ms (two minutes).
		// The body carries the HTTP status; a missing body fails the update, otherwise the account
		// keeps the opt-in the server confirmed.
		return Objects.requireNonNull(api.service.updateEmailSettings(url, emailSettingsRequest))
            .subscribeOn(Schedulers.io())
            .map { response -> response.body()?.apply { statusCode = response.code() } }
            .doOnNext { response ->
                if (response == null) throw EmailSettingsTechFailureException("Email settings response was null")
                api.optInSubject.setEmailOptIn(response.isEmailOptIn)
            }
			.await(0L, null, 120000L, Schedulers.io())
	}
}

/**
 * Suspends until the observable emits a non-null value. Errors and timeouts are rethrown,
 * unless [defaultValue] is given, in which case it is returned instead.
 */
private suspend fun <T> Observable<T>.await(
	times: Long,
	defaultValue: T?,
	timeoutMillis: Long,
	scheduler: Scheduler?
): T? {
	val source: suspend () -> T = {
		suspendCancellableCoroutine { continuation ->
			var subscription: Subscription? = null
			var observable = doOnError { throwable: Throwable ->
				if (defaultValue == null) {
					Timber.e(throwable, "Error in source observable")
					throw throwable
				}
			}.timeout(timeoutMillis, TimeUnit.MILLISECONDS)
			// A count of zero or less leaves the stream without retry.
			if (times > 0L) {
				observable = observable.retry(times)
			}
			val filtered = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
				.filter { it != null }
				.doOnError { throwable: Throwable ->
					Timber.e(throwable, "Error subscribing for observable value")
					if (defaultValue == null) {
						throw throwable
					}
				}
				.doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
			// Subscription is set only after subscribe returns, so the cancellation handler must
			// null-check it.
			subscription = (if (scheduler != null) filtered.subscribeOn(scheduler) else filtered).subscribe(
				{ value -> continuation.resume(value) },
				{ error -> continuation.resumeWithException(error) },
				{}
			)
		}
	}
	return supervisorScope {
		// Without a default, a timeout throws TimeoutCancellationException; with one, defaultValue
		// is returned.
		if (defaultValue == null) {
			withTimeout(timeoutMillis) { source() }
		} else {
			withTimeoutOrNull(timeoutMillis) { source() } ?: defaultValue
		}
	}
}
