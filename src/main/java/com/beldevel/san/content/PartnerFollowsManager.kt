package com.beldevel.san.content

import account.AccountInfo
import account.UserAccountStore
import app.attribution.AttributionParams
import app.connectivity.ConnectivityChecker
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import com.beldevel.san.api.models.IPartner
import announcement.LazyProvider
import extensions.toProvider
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import garrivo.PartnerFollowStore
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import timber.log.Timber

class PartnerFollowsManager(
    localPartnerFollowItemRepositoryLazy: LazyProvider<PartnerFollowStore>,
    private val partnerFollowRequestManager: PartnerMembershipService,
    private val partnerRequestManager: PartnerRequestApi,
    private val authenticationManager: UserAccountStore,
    private val networkConnectivityManager: ConnectivityChecker,
    private val userStateProvider: AccountInfo
) : PartnerFollowService {
    /**
     * Counts followed partners except the one whose name is excluded below, so that partner never
     * counts toward the minimum.
     */
    override suspend fun hasMinimumFollowedPartners(minimum: Int): Boolean {
        val result: List<IPartner> = withContext(Dispatchers.IO) {
            partnerRequestManager.getFollowedPartners()
        }
        val filteredList = result.filter {
            it.name != "UNiDAYS"
        }
        return filteredList.size >= minimum
    }

    /**
     * The repository is only resolved on first access to localRepository, not when the manager is
     * built.
     */
    private val localFollowItemLazy = localPartnerFollowItemRepositoryLazy.toProvider()
    private val localRepository: PartnerFollowStore
        get() = localFollowItemLazy.value

    /**
     * Checked on every access, so a logout takes effect at once.
     */
    private val isUserLoggedIn
        get() = authenticationManager.hasAccount()

    override suspend fun followPartner(partnerId: String, comfyCoroutine: (AttributionParams?) -> Unit): Boolean {
        // Login is checked before verification, so a logged-out user gets UserNotLoggedInException
        // rather than UserNotVerifiedException.
        if (!isUserLoggedIn) throw UserNotLoggedInException()
        when (userStateProvider.getUserState()) {
            UserState.VERIFIED -> {}
            else -> throw UserNotVerifiedException()
        }
        // An id missing from the result map counts as not followed.
        return followPartners(arrayOf(partnerId), comfyCoroutine)[partnerId] ?: false
    }

    override suspend fun unfollowPartner(partnerId: String): Boolean = withContext(Dispatchers.IO) {
        // Wait for the local unfollow before telling the remote side
        localRepository.unfollowPartner(partnerId)
                .await(0L, null, 120000L, Schedulers.io())
        partnerFollowRequestManager.unfollowPartner(partnerId)
        // Runs only after the remote call returns; its result is what this method returns.
        setFollowing(partnerId, false, false)
    }

    override suspend fun setFollowing(partnerId: String, value: Boolean, comfy: Boolean): Boolean = withContext(Dispatchers.IO) {
        localRepository.setFollowing(partnerId, value, comfy)
    }

    override suspend fun followPartners(
            partnerIds: Array<out String>,
            comfyCoroutine: (AttributionParams?) -> Unit
    ): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val resultMap = mutableMapOf<String, Boolean>()

        // A repeated id is set again and overwrites its earlier entry in the map.
        partnerIds.forEach {
            val succeeded = setFollowing(it, true, false)
            resultMap[it] = succeeded
        }

        return@withContext resultMap
    }

    override suspend fun requestFollowedPartnerIds(
            followed: Boolean,
            excludeMute: Boolean
    ): List<String> = withContext(SupervisorJob() + Dispatchers.IO) {
        if(!isUserLoggedIn) throw UserNotLoggedInException()
        // Keeps the first occurrence of each id in server order and drops duplicates.
        val followedIds = LinkedHashSet<String>()
        // After 10000 ms this throws TimeoutCancellationException instead of returning a partial
        // list.
        withTimeout(10000L) {
            followedIds.addAll(partnerRequestManager.getFollowedPartnerIds(followed, excludeMute))
        }
        followedIds.toList()
    }

    /**
     * Waits for the first non-null value of the observable. Without a [fallback] errors and
     * timeouts are thrown; with one they resolve to [fallback]. [retries] above zero resubscribes
     * on error that many times.
     */
    private suspend fun <T> Observable<T>.await(
        retries: Long,
        fallback: T?,
        timeout: Long,
        scheduler: Scheduler?
    ): T = supervisorScope {
        val suspendFunction: suspend () -> T = {
            suspendCancellableCoroutine<T> { continuation ->
                var subscription: Subscription? = null
                var source = this@await
                    .doOnError { throwable ->
                        if (fallback == null) {
                            Timber.e(throwable, "Error in source observable")
                            throw throwable
                        }
                    }
                    .timeout(timeout, TimeUnit.MILLISECONDS)
                if (retries > 0L) {
                    // retry(n) resubscribes up to n times, so there are at most n + 1
                    // subscriptions.
                    source = source.retry(retries)
                }
                // With a fallback, an empty source or any error resolves to the fallback instead
                // of failing.
                val awaited = (if (fallback != null) source.defaultIfEmpty(fallback).onErrorReturn { fallback } else source)
                    .filter { it != null }
                    .doOnError { throwable ->
                        Timber.e(throwable, "Error subscribing for observable value")
                        if (fallback == null) {
                            throw throwable
                        }
                    }
                    .doOnSubscribe {
                        // Cancelling the coroutine unsubscribes, so the observable stops emitting.
                        continuation.invokeOnCancellation { subscription?.unsubscribe() }
                    }
                subscription = (if (scheduler != null) awaited.subscribeOn(scheduler) else awaited)
                    .subscribe(
                        { continuation.resume(it) },
                        { error -> continuation.resumeWithException(error) },
                        {}
                    )
            }
        }
        if (fallback == null) {
            withTimeout(timeout) { suspendFunction() }
        } else {
            // A coroutine timeout gives null here, which becomes the fallback.
            withTimeoutOrNull(timeout) { suspendFunction() } ?: fallback
        }
    }

}
