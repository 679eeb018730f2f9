package app.di.providers2

import account.UserAccountStore
import app.connectivity.ConnectivityChecker
import app.partner4.PartnerFollowService
import app.partner4.PartnerRequestManager
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorkerException
import android.content.Intent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import garrivo.PartnerFollowStore
import platform.work.WorkerDelegate
import java.util.concurrent.TimeUnit

/**
 * A delegate class that handles the synchronization of partner follow relationships between local state and the server.
 *
 * The process includes:
 * 1. Without connectivity, waiting briefly and reporting a failed sync
 * 2. If logged out, clearing the local follow items and skipping remote sync
 * 3. If logged in, syncing local and remote follows by:
 *    - Filtering followed partners to only include those currently available in the app
 *    - Following the partners that are in the remote list but not in the local list
 *    - Fetching the follows again
 *    - Broadcasting a refresh request and verifying the result
 *
 * @property partnerRequestManager Manages requests related to partner data
 * @property partnerFollowsManager Handles core follow/unfollow partner operations
 * @property localPartnerFollowItemRepository Handles persistence of local partner follow data
 * @property authenticationManager Tracks current user authentication state
 * @property broadcaster Broadcasts refresh events
 * @property networkConnectivityManager Tracks network connectivity
 */
internal class PartnerFollowsSyncWorkerDelegate(
    private val partnerRequestManager: PartnerRequestManager,
    private val partnerFollowsManager: PartnerFollowService,
    private val localPartnerFollowItemRepository: PartnerFollowStore,
    private val authenticationManager: UserAccountStore,
    private val broadcaster: androidx.localbroadcastmanager.content.LocalBroadcastManager,
    private val networkConnectivityManager: ConnectivityChecker,
) : WorkerDelegate<PartnerFollowsSyncWorker>() {

    // The worker reference is not needed in this delegate
    override fun handleWorker(worker: PartnerFollowsSyncWorker) {}

    override suspend fun doWork(): Boolean {
        // Without connectivity, wait briefly and report a failed sync
        if (!networkConnectivityManager.isConnected()) {
            delay(CONNECTIVITY_STABILITY_DELAY_MS)
            return false
        }

        // Handle logout case - clear local follows and skip remote sync
        if (!authenticationManager.hasAccount()) {
            // With defaultValue null, a clear that yields no non-null value within 120_000 ms
            // throws from withTimeout, and that exception leaves doWork instead of returning true.
            clearLocalFollowsWithTimeout()
            return true
        }

        // Ids of partners the app currently knows about. Follows outside this list are ignored,
        // e.g. local [1, 2, 9] with app partners [1, 2, 3] keeps [1, 2].
        val partnersCurrentlyInAppToFilterOutFromFollowToCompare = partnerRequestManager.getAllPartners().map { it.id }
        // Only the id lists are filtered; both result maps are carried over from the raw analysis
        // unfiltered.
        val rawAnalysis = preparePartnerFollowAnalysis()
        val analysis = PartnerFollowFavouritesAnalysis(
            rawAnalysis.localFollows.filter {
                it in partnersCurrentlyInAppToFilterOutFromFollowToCompare
            },
            rawAnalysis.remoteFollows.filter {
                it in partnersCurrentlyInAppToFilterOutFromFollowToCompare
            },
            rawAnalysis.remoteFollowResults,
            rawAnalysis.localFollowResults,
        )
        Logger.info("Analysis: $analysis")

        // 1) PUSH LOCAL-ONLY FOLLOWS FIRST
        // Follow the partners that are in the remote list but not in the local list
        val localOnly = analysis.remoteFollows.filterNot { it in analysis.localFollows }
        // This runs even when the list is empty. The builder sets skipRemote before the call is
        // made.
        partnerFollowsManager.followPartners(localOnly.toTypedArray()) { it.skipRemote = true }

        // 2) PULL SERVER FOLLOWS
        // Get the follows again after following
        val analysisAfterUpload = preparePartnerFollowAnalysis()
        Logger.info("Results: $analysisAfterUpload")

        // 3) BROADCAST & VERIFY
        // Broadcast refresh to update other components
        broadcaster.sendBroadcast(Intent("com.beldevel.work.inbox.REFRESH_REQUESTED").putExtra("partnerIds", analysisAfterUpload.remoteFollows.toTypedArray()))

        // Verify the sync by fetching the follows once more
        val analysisAfterSync = preparePartnerFollowAnalysis()
        Logger.info("Verification: $analysisAfterSync")

        // Handle case where user logged out during sync - clear local follows
        if (!authenticationManager.hasAccount()) {
            // The return value still comes from analysisAfterSync, which was fetched before this
            // clear.
            clearLocalFollowsWithTimeout()
        }

        // Sync is successful if all server follows are now stored locally
        return analysis.remoteFollows.all { it in analysisAfterSync.localFollows }
    }

    private suspend fun preparePartnerFollowAnalysis(): PartnerFollowFavouritesAnalysis {
        // The local read passes fetchFromApi = false, and the remote read passes true.
        val localFollows = partnerFollowsManager.getFollowedPartnerIds(
            all = true,
            fetchFromApi = false,
        )
        val remoteFollows = partnerFollowsManager.getFollowedPartnerIds(
            all = false,
            fetchFromApi = true,
        )
        // Only the id lists are passed here; the result maps take the constructor's defaults.
        return PartnerFollowFavouritesAnalysis(localFollows, remoteFollows)
    }

    // Clears all local follow data, waiting for the first non-null result for at most two minutes
    private suspend fun clearLocalFollowsWithTimeout() {
        val source = localPartnerFollowItemRepository.clearFollowItems()
        val scheduler: rx.Scheduler? = rx.schedulers.Schedulers.io()
        // At 0, the retry branch below never runs.
        val retryCount = 0L
        // While this is null, source errors are logged and rethrown, and the timeout path without
        // a fallback is taken.
        val defaultValue: Boolean? = null
        val awaitValue: suspend () -> Boolean = {
            suspendCancellableCoroutine { continuation ->
                var subscription: rx.Subscription? = null
                var observable = source
                    .doOnError { throwable ->
                        if (defaultValue == null) {
                            Logger.error(throwable, "Error in source observable")
                            throw throwable
                        }
                    }
                    .timeout(CLEAR_FOLLOWS_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                if (retryCount > 0L) {
                    observable = observable.retry(retryCount)
                }
                val filtered = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                    .filter { it != null }
                    .doOnError { throwable ->
                        Logger.error(throwable, "Error subscribing for observable value")
                        if (defaultValue == null) {
                            throw throwable
                        }
                    }
                    // Stop the subscription when the waiting coroutine is cancelled
                    .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                subscription = (if (scheduler != null) filtered.subscribeOn(scheduler) else filtered).subscribe(
                    { value -> continuation.resume(value) },
                    { error -> continuation.resumeWithException(error) },
                    {},
                )
            }
        }
        supervisorScope {
            if (defaultValue == null) {
                withTimeout(CLEAR_FOLLOWS_TIMEOUT_MS) { awaitValue() }
            } else {
                withTimeoutOrNull(CLEAR_FOLLOWS_TIMEOUT_MS) { awaitValue() } ?: defaultValue
            }
        }
    }

    /**
     * The error is wrapped so logged failures carry the worker's own exception type.
     */
    override fun onFailure(e: Throwable?) {
        Logger.error(PartnerFollowsSyncWorkerException(e))
    }

    /**
     * 120_000 ms is two minutes. 3_000 ms is three seconds.
     */
    companion object {
        // Delay before reporting a failed sync without connectivity
        private const val CONNECTIVITY_STABILITY_DELAY_MS = 3_000L
        // Timeout for clearing local follows
        private const val CLEAR_FOLLOWS_TIMEOUT_MS = 120_000L
    }
}
