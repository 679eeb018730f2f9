package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

/**
 * Removes all impressions created more than [hours] hours ago and emits the size of the matched results.
 */
internal fun RemoveExpiredImpressionsCollector(
    repository: AdImpressionRepositoryImpl,
    hours: Int
): suspend FlowCollector<Int>.() -> Unit = {
    Realm.getInstance(repository.configuration).use { realm ->
        realm.where(AdImpression::class.java)
            .lessThan("createdOn", DateTime().minusHours(hours).toDate())
            .findAll().run {
                val removedCount = size
                // Deletion needs the Realm the results belong to; if none is returned, nothing is
                // deleted but the size is still emitted.
                this.realm?.let { resultsRealm ->
                    val callback = RemoveExpiredImpressionsCallback(this)
                    // Shared holder that DeleteTransaction fills. It stays null when a transaction
                    // is already open or the callback fails.
                    val result = Ref.ObjectRef<Boolean?>()
                    // Only open a transaction when none is already running.
                    if (!resultsRealm.isInTransaction) {
                        resultsRealm.executeTransaction(DeleteTransaction(result, callback))
                    }
                    // Without a recorded transaction result the callback runs directly.
                    result.element ?: callback(resultsRealm)
                }
                removedCount
            }.also {
                // Emitted inside the use block, so the size is read before the Realm closes.
                emit(it)
            }
    }
}
