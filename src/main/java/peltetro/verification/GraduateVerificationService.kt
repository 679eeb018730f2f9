/*
 * Joins the graduate programme through the API and reports the outcome to an optional listener on
 * the main thread. When the response has a body, its token is blanked and a child coroutine
 * updates the stored user and waits for the partner inbox Observable to emit a non-null value.
 * Only then does it schedule the follows sync worker and broadcast a user-type-changed intent. The
 * listener callback depends on the response status and current user types, and does not wait for
 * that child coroutine.
 */
package peltetro.verification

import account.AccountAuthManager
import account.AuthenticationListener
import account.UserTypesProvider
import android.content.Intent
import app.base.AnalyticsBroadcaster
import androidx.work.WorkManager
import logging.Logger
import app.partner2.PartnerInboxRepository
import rx.Subscription
import app.schedulers.SchedulerProvider
import com.beldevel.account.models.UserType
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker
import graduate.GraduateApiHolder
import scheduling.schedule
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class GraduateVerificationService(
    private val verificationRepository: GraduateApiHolder,
    private val userManager: AccountAuthManager,
    private val userTypesProvider: UserTypesProvider,
    private val dispatcherContext: CoroutineContext,
    private val partnerInboxRepository: PartnerInboxRepository,
    private val competitionManager: WorkManager,
    private val broadcaster: AnalyticsBroadcaster
) : VerificationListener, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = dispatcherContext

    override fun sendRequest(listener: AuthenticationListener?) {
        // SupervisorJob replaces any Job in the injected context, so cancelling that Job does not
        // cancel this request.
        launch(SupervisorJob() + Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) { verificationRepository.joinGraduateProgramme() }
            result.body()?.run {
                // clear the token before the user is updated
                token = ""
                // This is a child of the outer coroutine, so the listener callback below runs
                // without waiting for it. If it fails through an error or a timeout, the outer
                // coroutine is cancelled too.
                launch(Dispatchers.IO) {
                    userManager.updateUserFromLogin(this@run, false)
                    val inboxState = partnerInboxRepository.hasAnyInboxState()
                    val scheduler = SchedulerProvider.io()
                    val retries = 3L
                    val defaultValue: Boolean? = null
                    val timeoutMillis = 120000L
                    // completes with the first non-null value emitted by the observable
                    val awaitInboxState: suspend () -> Boolean = {
                        suspendCancellableCoroutine { continuation ->
                            var subscription: Subscription? = null
                            var observable = inboxState
                                .doOnError { throwable ->
                                    if (defaultValue == null) {
                                        Logger.e(throwable, "Error in source observable")
                                        throw throwable
                                    }
                                }
                                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                            // Each failure resubscribes, so up to four attempts can run, each with
                            // its own 120000 ms Rx timeout. The withTimeout below still caps the
                            // whole wait at 120000 ms.
                            if (retries > 0L) {
                                observable = observable.retry(retries)
                            }
                            val values = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                                .filter { it != null }
                                .take(1)
                                .doOnError { throwable ->
                                    Logger.e(throwable, "Error subscribing for observable value")
                                    if (defaultValue == null) {
                                        throw throwable
                                    }
                                }
                                .doOnSubscribe {
                                    continuation.invokeOnCancellation { subscription?.unsubscribe() }
                                }
                            // If the chain completes without a non-null value, the empty
                            // completion handler leaves the continuation suspended until the outer
                            // timeout cancels it.
                            subscription = (if (scheduler != null) values.observeOn(scheduler) else values).subscribe(
                                { t -> continuation.resume(t) },
                                { error -> continuation.resumeWithException(error) },
                                {}
                            )
                        }
                    }
                    // With defaultValue null the withTimeout branch runs, so no value within
                    // 120000 ms throws and skips the worker and broadcast. The Boolean is
                    // discarded; the wait only gates the steps below.
                    supervisorScope {
                        if (defaultValue == null) {
                            withTimeout(timeoutMillis) { awaitInboxState() }
                        } else {
                            withTimeoutOrNull(timeoutMillis) { awaitInboxState() } ?: defaultValue
                        }
                    }
                    competitionManager.schedule(PartnerFollowsSyncWorker)
                    val intent = Intent("com.beldevel.USER_TYPE_CHANGED_EVENT")
                    broadcaster.sendIntent(intent)
                }
            }
            // Branches are checked in order: success cancels, and otherwise an existing GRADUATE
            // type also cancels. HTTP 409 reports the user as registered, and any other failure
            // asks for the verification request. With a null listener, nothing happens.
            withContext(Dispatchers.Main) {
                when {
                    result.isSuccessful -> {
                        listener?.onCancel()
                    }
                    userTypesProvider.userTypes.contains(UserType.GRADUATE) -> {
                        listener?.onCancel()
                    }
                    result.code() == 409 -> {
                        listener?.onRegistered()
                    }
                    else -> {
                        listener?.showGraduateVerificationRequest()
                    }
                }
            }
        }
    }
}
