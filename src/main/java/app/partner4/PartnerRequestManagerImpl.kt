/*
 * Resolves partner objects by id. Single-id requests, and any ids missing from the bulk partner
 * list, go through pooledRequest, which is inherited from RequestLruCache (size 20, 120000 ms
 * timeout). The fetchUncached override does the actual fetch. Online, it calls the partner API
 * directly. Offline, it zips local details and benefits observables and waits up to 120000 ms for
 * the first value inside a coroutine. Any failure in fetchUncached is logged and becomes null,
 * unless the calling coroutine itself was cancelled.
 */
package app.partner4

import account.UserTypesProvider
import account.joinUserTypeNames
import app.api.PartnerApi as PartnerApiService
import app.connectivity.ConnectivityChecker
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.IPartner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import mapping.PartnerIdFunction
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The cache value type is nullable, so a request whose fetch failed can resolve to null.
 */
class PartnerRequestManagerImpl(
    private val regionCodeProvider: LocaleProvider,
    private val memberTargetsProvider: UserTypesProvider,
    private val partnerApiService: PartnerApiService,
    private val partnerDataManager: PartnerApi,
    private val connectivityManager: ConnectivityChecker,
) : PartnerRequestManager,
    RequestLruCache<PartnerRequest, IPartner?>(size = 20, timeoutMillis = 120_000) {

    override suspend fun getPartners(partnerIds: Array<out String>): List<IPartner> {
        // The outer runCatching turns any failure into an empty list, including the exception
        // thrown by getPartner.
        return kotlin.runCatching {
            // Going through a set drops duplicates and keeps first-occurrence order, so
            // ["a","b","a"] becomes ["a","b"].
            val distinctPartnerIds = partnerIds.toSet().toList()
            if (distinctPartnerIds.isEmpty()) {
                emptyList()
            } else if (distinctPartnerIds.size == 1) {
                // If the single id resolves to null, getPartner throws and the outer runCatching
                // returns an empty list rather than a list containing null.
                listOf(getPartner(distinctPartnerIds.first()))
            } else {
                // If the bulk fetch fails, it counts as empty, so every requested id falls through
                // to its own pooled request.
                val existingPartners = kotlin.runCatching { getAllPartners() }.getOrDefault(emptyList())
                    .filter {
                        distinctPartnerIds.contains(it.id)
                    }.associateBy { it.id }

                // Order follows the distinct ids. Example: for ids a, b, c where only a is in the
                // bulk list, b's request yields null and c's yields a partner, the result is [a,
                // c].
                distinctPartnerIds.mapNotNull { partnerId ->
                    if (existingPartners.keys.contains(partnerId)) {
                        existingPartners[partnerId]
                    } else {
                        // Each request carries the region code and joined member targets read at
                        // call time.
                        pooledRequest(
                            PartnerRequest(
                                partnerId = partnerId,
                                regionCode = regionCodeProvider.regionCode.toString(),
                                memberTargets = memberTargetsProvider.joinUserTypeNames
                            )
                        )
                    }
                }.toList()
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Turns a null cache or fetch result into an IllegalStateException, so callers never receive
     * null from this method.
     */
    override suspend fun getPartner(partnerId: String): IPartner {
        return pooledRequest(
            PartnerRequest(
                partnerId = partnerId,
                regionCode = regionCodeProvider.regionCode.toString(),
                memberTargets = memberTargetsProvider.joinUserTypeNames
            )
        ) ?: throw IllegalStateException(
            "Partner details could not be retrieved"
        )
    }

    override suspend fun getAllPartners(): List<IPartner> {
        return partnerApiService.getPartners2()
    }

    override suspend fun fetchUncached(request: PartnerRequest): IPartner? {
        return try {
            // Only the connectivity check chooses between the remote API and the local data
            // manager.
            if (connectivityManager.isConnected()) {
                partnerApiService.getPartner(request.partnerId)
            } else {
                val partnerId = request.partnerId

                // zip emits only after both details and benefits have produced a value, combining
                // them through PartnerIdFunction.
                val observable = Observable.zip(
                    partnerDataManager.getPartnerDetails(partnerId),
                    partnerDataManager.getPartnerBenefits(partnerId),
                    PartnerIdFunction(id = partnerId)
                ).doOnError { Logger.i(it) }

                // Offline: await the first non-null value of the zipped sources on a supervised IO scope
                val retries = 0L
                // With defaultValue null, a source error or timeout surfaces as an exception,
                // which the outer catch turns into null.
                val defaultValue: IPartner? = null
                val timeoutMillis = 120000L
                // The scope has its own SupervisorJob and is not a child of the caller, which is
                // why the deferred is cancelled explicitly in the finally block.
                val deferred: Deferred<IPartner?> = CoroutineScope(SupervisorJob(Job()) + Dispatchers.IO).async {
                    val scheduler: Scheduler? = Schedulers.io()
                    val suspendFunction: suspend () -> IPartner? = {
                        suspendCancellableCoroutine { continuation ->
                            var subscription: Subscription? = null
                            var source = observable
                                .doOnError { throwable ->
                                    if (defaultValue == null) {
                                        Logger.e(throwable, "Error in source observable")
                                        throw throwable
                                    }
                                }
                                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                            if (retries > 0L) {
                                source = source.retry(retries)
                            }
                            val observed = (
                                if (defaultValue != null) {
                                    source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue }
                                } else {
                                    source
                                }
                                )
                                .filter { it != null }
                                .doOnError { throwable ->
                                    Logger.e(throwable, "Error subscribing for observable value")
                                    if (defaultValue == null) {
                                        throw throwable
                                    }
                                }
                                .doOnSubscribe {
                                    // Cancelling the waiting coroutine unsubscribes from the
                                    // observable, stopping the Rx work.
                                    continuation.invokeOnCancellation { subscription?.unsubscribe() }
                                }
                            // Null items are filtered out before reaching here. onCompleted
                            // resumes with null only while the continuation is still active, so it
                            // does not resume a second time after a value was delivered.
                            subscription = (if (scheduler != null) observed.subscribeOn(scheduler) else observed)
                                .subscribe(
                                    { t -> continuation.resume(t) },
                                    { error -> continuation.resumeWithException(error) },
                                    { if (continuation.isActive) continuation.resume(null) }
                                )
                        }
                    }
                    supervisorScope {
                        if (defaultValue == null) {
                            // withTimeout throws TimeoutCancellationException after 120000 ms,
                            // which reaches the outer catch.
                            withTimeout(timeoutMillis) { suspendFunction() }
                        } else {
                            withTimeoutOrNull(timeoutMillis) { suspendFunction() } ?: defaultValue
                        }
                    }
                }
                deferred.start()
                try {
                    deferred.await()
                } finally {
                    // Cancelling in finally stops the detached job when await fails or the caller
                    // is cancelled while waiting.
                    deferred.cancel()
                }
            }
        } catch (ex: Throwable) {
            // If the caller's coroutine was cancelled, this rethrows its CancellationException
            // instead of returning null. Other errors are logged and mapped to null.
            currentCoroutineContext().ensureActive()
            Logger.i(ex)
            null
        }
    }
}
