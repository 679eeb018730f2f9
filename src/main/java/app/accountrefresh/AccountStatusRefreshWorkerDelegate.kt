/*
 * Refreshes the account status in the background for signed-in users by bridging an RxJava
 * observable from the authentication manager into a suspending call. doWork subscribes on the IO
 * scheduler and waits for the first non-null response under a two-minute limit; cancellation
 * unsubscribes the Rx chain. The response is discarded, errors escape doWork as exceptions, and
 * onFailure logs any failure it receives.
 */
package app.accountrefresh

import account.AccountInfo
import account.AuthenticationRequestManager
import com.beldevel.account.models.UserState
import androidx.work.ListenableWorker
import com.beldevel.account.login.models.ILoginResponse
import com.beldevel.account.worker.AccountStatusRefreshWorker
import com.beldevel.account.worker.AccountStatusRefreshWorkerException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import platform.work.WorkerDelegate
import rx.Subscription
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AccountStatusRefreshWorkerDelegate(
  private val accountInfo: AccountInfo,
  private val loginService: AuthenticationRequestManager
) : WorkerDelegate<AccountStatusRefreshWorker>() {

  override suspend fun doWork(): Boolean {
    // Anonymous and unauthorised users skip the request, and the method still returns true.
    if (accountInfo.userState != UserState.ANON && accountInfo.userState != UserState.UNAUTHORISED) {
      val source = loginService.getAccountStatus()
      val scheduler = rx.schedulers.Schedulers.io()
      supervisorScope {
        // 2 * 60 * 1000 = 120000 ms, the same as the Rx timeout; on expiry withTimeout throws and
        // cancels the continuation.
        withTimeout(2 * 60 * 1000L) {
          suspendCancellableCoroutine<ILoginResponse> { cancellableContinuation ->

            var subscription: Subscription? = null

            val singleObservable = source
                // Log and rethrow the error from the source
                .doOnError {
                  timber.log.Timber.e(it, "Error in source observable")
                  throw it
                }
                .timeout(2, TimeUnit.MINUTES)
                .filter {
                  it != null
                }
                // Log and rethrow the error raised while subscribing
                .doOnError {
                  timber.log.Timber.e(it, "Error subscribing for observable value")
                  throw it
                }
                .doOnSubscribe {
                  // Cancellation, including the timeout, unsubscribes through the subscription
                  // variable assigned below.
                  cancellableContinuation.invokeOnCancellation {
                    subscription?.unsubscribe()
                  }
                }

            // subscribeOn is applied only when a scheduler is available.
            subscription = (singleObservable.let { if (scheduler == null) it else it.subscribeOn(scheduler) }
                .subscribe({
                  // The first non-null response resumes the coroutine. Errors resume with an
                  // exception. Because the completion handler is empty, a source that completes
                  // with no item waits until the timeout.
                  cancellableContinuation.resume(it)
                }, { error ->
                  cancellableContinuation.resumeWithException(error)
                }) {
                })
          }
        }
      }
    }

    return true
  }

  override fun handleWorker(worker: AccountStatusRefreshWorker) {
  }

  override fun onFailure(e: Throwable?) {
    // Wraps the possibly null cause in AccountStatusRefreshWorkerException and logs it at debug
    // level.
    timber.log.Timber.d(AccountStatusRefreshWorkerException(e))
  }
}
