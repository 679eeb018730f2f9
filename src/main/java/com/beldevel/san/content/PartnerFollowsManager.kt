/*
 * Keeps a member's partner follows in step between a lazily resolved local store and remote
 * membership calls, exposed as suspend functions. Follows go to the server first, and only the ids
 * that succeeded are saved locally. Unfollows go the other way: the local store first, then the
 * server, then a fresh server check. Reads of followed ids run a remote fetch in parallel with the
 * local lookup and merge both into one set. The local store returns RxJava Observables, which the
 * private await extension turns into suspending calls with a timeout, optional retries and an
 * optional fallback.
 */
package com.beldevel.san.content

import account.AccountInfo
import account.UserAccountStore
import app.attribution.AttributionParams
import app.connectivity.ConnectivityChecker
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.partners.models.IPartnerFollowItem
import com.beldevel.san.partners.models.PartnerFollowItem
import app.partner4.PartnerFollowService
import app.partner4.PartnerMembershipService
import app.partner4.PartnerRequestManager
import dagger.Lazy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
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

/**
 * Joins, leaves and membership checks go through the membership service, while the request manager
 * turns ids into partner objects.
 */
class PartnerFollowsManager(
    private val localPartnerFollowItemRepositoryLazy: Lazy<PartnerFollowStore>,
    private val partnerFollowRequestManager: PartnerMembershipService,
    private val partnerRequestManager: PartnerRequestManager,
    private val authenticationManager: UserAccountStore,
    private val networkConnectivityManager: ConnectivityChecker,
    private val userStateProvider: AccountInfo
) : PartnerFollowService {
    /**
     * Uses both id sources through getFollowedPartnerIds(false, false), so it throws
     * UserNotLoggedInException when there is no account.
     */
    suspend fun hasMinimumFollowedPartners(minimum: Int): Boolean {
        val result: List<IPartner> = withContext(Dispatchers.IO) {
            partnerRequestManager.getPartners(getFollowedPartnerIds(false, false).toTypedArray())
        }
        // Partners with this exact name are left out of the count, so with minimum 3 and four
        // partners of which one has that name, the result is still true.
        val filteredList = result.filter {
            it.name != "UNiDAYS"
        }
        return filteredList.size >= minimum
    }

    /**
     * Lazy.get() is called on every access, so the store is created no earlier than its first use.
     */
    private val localRepository: PartnerFollowStore
        get() = localPartnerFollowItemRepositoryLazy.get()

    private val isUserLoggedIn
        get() = authenticationManager.hasAccount()

    override suspend fun followPartner(partnerId: String, attributionParams: (AttributionParams) -> Unit): Boolean {
        if (!isUserLoggedIn) throw UserNotLoggedInException()
        when (userStateProvider.userState) {
            UserState.VERIFIED -> {}
            else -> throw UserNotVerifiedException()
        }
        // A single-element call to followPartners. If that map has no entry for the id, the result
        // is false.
        return followPartners(arrayOf(partnerId), attributionParams)[partnerId] ?: false
    }

    /**
     * The returned value is the server's membership after the leave call, not whether the leave
     * succeeded.
     */
    override suspend fun unfollowPartner(partnerId: String): Boolean = withContext(Dispatchers.IO) {
        // Wait for the local unfollow before telling the remote side
        localRepository.unfollowPartner(partnerId)
                .await(0L, null, 120000L, Schedulers.io())
        partnerFollowRequestManager.leavePartner(partnerId)
        // Passing false and false forces a server query and needs a logged-in user, so a
        // logged-out caller gets an exception after both removals have already run.
        isFollowing(partnerId, false, false)
    }

    /**
     * Answers whether the partner is followed: shouldUseCachedValue allows a cached "following" answer from the
     * local store, shouldCheckForVerifiedUser requires a verified user.
     */
    override suspend fun isFollowing(partnerId: String, shouldUseCachedValue: Boolean, shouldCheckForVerifiedUser: Boolean): Boolean = withContext(Dispatchers.IO) {
        isFollowingPartner(shouldUseCachedValue, shouldCheckForVerifiedUser, partnerId)
    }

    override suspend fun isFollowing(partnerId: String): Boolean = isFollowing(partnerId, true, false)

    /** Whether the member follows at least [count] partners (the My brands feed passes its minimum). */
    override suspend fun isFollowingAtLeast(count: Int): Boolean = getFollowedPartnerIds().size >= count

    /**
     * A local "following" answer can stand alone only when caching is allowed. A local "not
     * following" answer always goes on to the server.
     */
    private suspend fun isFollowingPartner(
        shouldUseCachedValue: Boolean,
        shouldCheckForVerifiedUser: Boolean,
        partnerId: String
    ): Boolean {
        // With caching allowed and no account, this check is skipped and the local answer is still
        // used.
        if (!shouldUseCachedValue && !isUserLoggedIn) {
            throw UserNotLoggedInException()
        }
        if (shouldCheckForVerifiedUser && userStateProvider.userState != UserState.VERIFIED) {
            throw UserNotVerifiedException()
        }
        // There is no fallback here, so a store error or a wait of more than 120000 ms is thrown
        // to the caller.
        val isFollowing = localRepository.isPartnerFollowed(partnerId)
                .await(0L, null, 120_000L, Schedulers.io())

        if (isFollowing && shouldUseCachedValue) {
            return isFollowing
        }

        // The server answer is returned even when it disagrees with the local one. When the server
        // says following and the local store does not, nothing is written locally.
        val serverSideIsFollowing = partnerFollowRequestManager.isMember(partnerId)
        // The local state still says "following" while the server does not: sync it in the background.
        if (isFollowing && !serverSideIsFollowing) {
            // The scope is created here, outside the caller's job, so returning or cancelling does
            // not stop the local clean-up. Its errors are swallowed by runCatching.
            kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                runCatching { localRepository.unfollowPartner(partnerId).await(0L, false, 120_000L, null) }
            }
        }
        return serverSideIsFollowing
    }

    /**
     * This path does not check for an account. The verified check applies only when the params ask
     * for it.
     */
    override suspend fun followPartners(
            partnerIds: Array<out String>,
            attributionParams: (AttributionParams) -> Unit
    ): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val resultMap = mutableMapOf<String, Boolean>()
        // The caller's lambda configures a fresh AttributionParams, and that decides the remote,
        // local and verification steps below.
        val params = AttributionParams().apply(attributionParams)
        if (params.requireVerified && userStateProvider.userState != UserState.VERIFIED) throw UserNotVerifiedException()

        // A repeated id is joined again and overwrites its earlier entry in the map.
        partnerIds.forEach {
            // With skipRemote set, each id counts as joined without a network call. Otherwise
            // joinPartner runs once per id, in order, with Page attribution when none is given.
            val succeeded = params.skipRemote ||
                    partnerFollowRequestManager.joinPartner(it, params.attribution ?: PartnerJoinAttribution.Page)
            resultMap[it] = succeeded
        }
        // Only the ids that map to true are saved, each with the current time. For example, [a, b]
        // with b's join failing gives {a=true, b=false}, and only a is stored.
        val joined = resultMap.filterValues { it }.keys.map { PartnerFollowItem(it, Date()) }
        if (!params.skipLocal && joined.isNotEmpty()) {
            localRepository.saveFollowItems(joined).await(0L, null, 120000L, Schedulers.io())
        }

        return@withContext resultMap
    }

    /**
     * Merges the followed ids from the server (unless all is set or the device is offline) and
     * from the local store (unless fetchFromApi is set).
     */
    override suspend fun getFollowedPartnerIds(
            all: Boolean,
            fetchFromApi: Boolean
    ): List<String> = withContext(SupervisorJob() + Dispatchers.IO) {
        // The check happens before either source is read, so a logged-out caller never starts the
        // network job.
        if(!isUserLoggedIn) throw UserNotLoggedInException()
        // The set removes duplicates across the two sources. Insertion order depends on which
        // source finishes first.
        val followedIds = LinkedHashSet<String>()
        coroutineScope {
            // Remote ids are fetched in parallel with the local lookup; failures are ignored.
            val networkJob = launch {
                // Setting all, or being offline, skips the server entirely. The result then comes
                // from the local store alone, or is empty if fetchFromApi is also set.
                if (all || !networkConnectivityManager.isConnected()) return@launch
                runCatching {
                    // After 10000 ms the remote ids are given up.
                    withTimeout(10000L) { partnerFollowRequestManager.getJoinedPartnerIds() }
                }.onSuccess { synchronized(followedIds) { followedIds.addAll(it) } }
            }
            // Setting fetchFromApi skips the local store. Both blocks lock followedIds because the
            // launched job can run on another IO thread at the same time.
            if (!fetchFromApi) {
                val localIds = localRepository.getFollowItems()
                        .map { items: List<IPartnerFollowItem>? -> items.orEmpty().mapNotNull { it.partnerId } }
                        .await(0L, null, TimeUnit.MINUTES.toMillis(2), Schedulers.io())
                synchronized(followedIds) { followedIds.addAll(localIds) }
            }
            networkJob.join()
        }
        // Returned only after the network job has finished or given up, so remote ids are never
        // lost to an early return.
        followedIds.toList()
    }

    /**
     * Runs on the caller's dispatcher. The login check comes from getFollowedPartnerIds.
     */
    suspend fun requestFollowedPartners(): List<IPartner> =
        partnerRequestManager.getPartners(getFollowedPartnerIds(false, false).toTypedArray())

    /**
     * Same merge as getFollowedPartnerIds, but here force skips the server and isCached skips the
     * local store. There is no login check, and the remote call has no timeout of its own.
     */
    suspend fun requestFollowedPartnerIds(isCached: Boolean, force: Boolean): List<String> = coroutineScope {
        val followedIds = mutableSetOf<String>()
        coroutineScope {
            // Remote ids are fetched in parallel with the local lookup; failures are ignored.
            val networkJob = launch {
                if (force || !networkConnectivityManager.isConnected()) return@launch
                runCatching {
                    val remoteIds = partnerFollowRequestManager.getJoinedPartnerIds()
                    followedIds.addAll(remoteIds)
                }
            }
            // Stored items with a null partnerId are dropped by PartnerIdExtractor.
            if (!isCached) {
                val localIds = localRepository.getFollowItems()
                        .map(PartnerIdExtractor())
                        .await(0L, null, TimeUnit.MINUTES.toMillis(2), Schedulers.io())
                followedIds.addAll(localIds)
            }
            networkJob.join()
        }
        followedIds.toList()
    }

    /**
     * Maps a possibly null list of follow items to their non-null partner ids. A null list gives
     * an empty list.
     */
    private class PartnerIdExtractor : rx.functions.Func1<List<IPartnerFollowItem>?, List<String>> {
        override fun call(partnerToFollows: List<IPartnerFollowItem>?): List<String> {
            return partnerToFollows.orEmpty().mapNotNullTo(mutableListOf()) { it.partnerId }
        }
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
        // Bridges the Observable into a coroutine. The continuation resumes with an emitted
        // non-null item, or with the error when there is no fallback.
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
                // The Rx timeout errors when no item arrives within timeout ms. When retries is
                // above zero, a timeout is retried like any other error.
                if (retries > 0L) {
                    source = source.retry(retries)
                }
                // With a fallback, both an empty completion and any error become the fallback
                // value. Without one, a source that completes empty resumes nothing, and the outer
                // withTimeout ends the wait instead.
                val awaited = (if (fallback != null) source.defaultIfEmpty(fallback).onErrorReturn { fallback } else source)
                    .filter { it != null }
                    .doOnError { throwable ->
                        Timber.e(throwable, "Error subscribing for observable value")
                        if (fallback == null) {
                            throw throwable
                        }
                    }
                    .doOnSubscribe {
                        continuation.invokeOnCancellation { subscription?.unsubscribe() }
                    }
                // Subscribing on the given scheduler moves the source's work off the caller's
                // thread. Cancellation unsubscribes through the handler registered in
                // doOnSubscribe.
                subscription = (if (scheduler != null) awaited.subscribeOn(scheduler) else awaited)
                    .subscribe(
                        { continuation.resume(it) },
                        { error -> continuation.resumeWithException(error) },
                        {}
                    )
            }
        }
        // The outer timeout uses the same milliseconds as the Rx timeout. With a fallback, a
        // timeout returns the fallback instead of throwing TimeoutCancellationException.
        if (fallback == null) {
            withTimeout(timeout) { suspendFunction() }
        } else {
            withTimeoutOrNull(timeout) { suspendFunction() } ?: fallback
        }
    }

}
