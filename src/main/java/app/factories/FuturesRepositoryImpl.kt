/*
 * Serves futures data from a remote source and mirrors it into a local cache when the given local
 * source supports caching. Collection subscriptions are stored as they arrive. Featured ids are
 * matched against cached subscriptions, with loading placeholders for ids not yet cached. A single
 * fetch writes either the subscription or an error marker into the cache. Collections pass
 * straight through from the remote source.
 */
package app.factories

import kotlin.lazy as createLazy
import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDErrorSubscription
import com.beldevel.futures.model.UDLoadingSubscription
import com.beldevel.futures.model.UDSubscription
import futures.data.FuturesDataSource
import futures.data.FuturesLocalDataSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import logging.Logger

@ExperimentalCoroutinesApi
class FuturesRepositoryImpl internal constructor(
    private val remoteDataSource: FuturesDataSource,
    private val _localDataSource: FuturesDataSource,
) : FuturesRepository {
    /**
     * The cast is done once on first access; if the local source is not a FuturesLocalDataSource,
     * this is null and every cache step below is skipped.
     */
    private val localSourceLazy: Lazy<FuturesLocalDataSource?> = createLazy {
        (_localDataSource as? FuturesLocalDataSource)
    }

    private val localDataSource: FuturesLocalDataSource? get() = localSourceLazy.value

    override fun requestSubscriptionsByCollection(collectionName: String): Flow<List<UDSubscription>> {
        return remoteDataSource.observeSubscriptions(collectionName)
            .onEach { subscriptions ->
                localDataSource?.let { localDataSource ->
                    withContext(Dispatchers.IO) {
                        // onEach finishes this store on the IO dispatcher before the same list is
                        // passed downstream.
                        localDataSource.storeSubscriptions(subscriptions)
                    }
                }
            }
    }

    override fun requestFeaturedSubscriptions(): Flow<List<IUDSubscription>> {
        // combine pairs the latest featured ids with the latest cached list. For example, ids
        // ["a", "b"] with only "a" cached give [cached a, UDLoadingSubscription("b")], keeping the
        // order of the ids.
        return remoteDataSource.observeFeaturedIds()
            .combine(localDataSource?.subscriptions ?: flowOf()) { featuredIds, subscriptions ->
                featuredIds.map { id ->
                    subscriptions.firstOrNull { it.id == id } ?: UDLoadingSubscription(id)
                }
            }
            .onStart {
                // Runs each time the flow is collected, before either upstream flow is collected.
                localDataSource?.let { localDataSource ->
                    withContext(Dispatchers.IO) {
                        localDataSource.clearSubscriptions()
                    }
                }
            }
    }

    override suspend fun requestSubscriptionById(id: String): IUDSubscription? =
        try {
            // Only the first emission is used; on success it is written to the cache and then
            // returned.
            remoteDataSource.observeSubscription(id)
                .first()
                .also { localDataSource?.updateSubscription(it) }
        } catch (error: Throwable) {
            // Cancellation is rethrown so a cancelled caller is not logged or cached as a failure.
            if (error is CancellationException) throw error
            Logger.error("UDFuturesRepository: Failed in requestSubscriptionById", error)
            // Any other failure leaves an error marker for this id in the cache, and the caller
            // gets null.
            localDataSource?.updateSubscription(UDErrorSubscription(id))
            null
        }

    override fun requestCollections(): Flow<List<UDCollection>> {
        return remoteDataSource.observeCollections()
    }

}
