/*
 * Keeps subscriptions in memory in one MutableStateFlow. updateSubscription and storeSubscriptions
 * write to it, clearSubscriptions empties it, and observeSubscription maps each new list to one
 * entry. Writes switch to the IO dispatcher and go through an atomic update, so concurrent calls
 * do not overwrite each other's changes.
 */
package futures.data

import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class FuturesLocalDataSource : FuturesDataSource {
    /**
     * Holds the whole current list; each change swaps in a new list rather than mutating the old
     * one.
     */
    internal val subscriptions: MutableStateFlow<List<IUDSubscription>> = MutableStateFlow(emptyList())

    override fun observeSubscriptions(collectionName: String): Flow<List<UDSubscription>> {
        TODO("Not yet implemented")
    }

    override fun observeFeaturedIds(): Flow<List<String>> {
        TODO("Not yet implemented")
    }

    // Emits the stored subscription with the given id; fails if none matches.
    override fun observeSubscription(subscriptionId: String): Flow<IUDSubscription> =
            subscriptions.map { list -> list.first { it.id == subscriptionId } }

    override fun observeCollections(): Flow<List<UDCollection>> {
        TODO("Not yet implemented")
    }

    suspend fun updateSubscription(subscription: IUDSubscription) =
            withContext(Dispatchers.IO) {
                // The update lambda can run more than once if another writer races it, so it
                // copies the list instead of changing it in place.
                subscriptions.update { current ->
                    val index = current.indexOfFirst { it.id == subscription.id }
                    // With stored ids [a, b], updating b replaces the second entry and keeps the
                    // order; updating c gives [a, b, c].
                    if (index > -1) current.toMutableList().also { it[index] = subscription }
                    else current + subscription
                }
            }

    /** Stores each fetched subscription: a known id is replaced in place, a new one appended. */
    suspend fun storeSubscriptions(subscriptions: List<IUDSubscription>) =
            withContext(Dispatchers.IO) { subscriptions.forEach { updateSubscription(it) } }

    /**
     * Resets the store to the empty list it starts with.
     */
    suspend fun clearSubscriptions() =
            withContext(Dispatchers.IO) {
                subscriptions.update { emptyList() }
            }
}
