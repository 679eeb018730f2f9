package app.talnolor

import app.actions.EmailUpdateAction
import app.events2.NavigationEventAction
import app.login.LoggingMapper
import app.manifest.ManifestUrlKey
import app.push.rx.EmailUpdateActionUnary
import com.beldevel.settings.email.EmailSettingsRequest
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import tr.g_2
import tr.j_2
import tr.q_2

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
		// Count 0 means no G limit, null default lets failures propagate, and the timeout is
		// 120000 ms (two minutes).
		return Objects.requireNonNull(api.service.postEmailSettings(url, emailSettingsRequest))
            .m(EmailUpdateAction(api, 1))
            .n(EmailUpdateActionUnary(api, 1))
            .P(`is`.a_2.c())
            .s(LoggingMapper(api, 5))
            .l(NavigationEventAction(api, 3))
			.await(0L, null, 120000L, `is`.a_2.c())
	}
}

/**
 * Suspends until the observable emits a non-null value. Errors and timeouts are rethrown,
 * unless [defaultValue] is given, in which case it is returned instead.
 */
private suspend fun <T> g_2<T>.await(
	times: Long,
	defaultValue: T?,
	timeoutMillis: Long,
	scheduler: j_2?
): T? {
	val source: suspend () -> T = {
		suspendCancellableCoroutine { continuation ->
			var subscription: q_2? = null
			var observable = k { throwable: Throwable ->
				if (defaultValue == null) {
					ms.a_2.e(throwable, "Error in source observable")
					throw throwable
				}
			}.T(timeoutMillis, TimeUnit.MILLISECONDS)
			// A count of zero or less leaves the stream without G.
			if (times > 0L) {
				observable = observable.G(times)
			}
			val filtered = (if (defaultValue != null) observable.f(defaultValue).E { defaultValue } else observable)
				.r { it != null }
				.k { throwable: Throwable ->
					ms.a_2.e(throwable, "Error subscribing for observable value")
					if (defaultValue == null) {
						throw throwable
					}
				}
				.m { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
			// Subscription is set only after O returns, so the cancellation handler must
			// null-check it.
			subscription = (if (scheduler != null) filtered.P(scheduler) else filtered).O(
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
