package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes the impression only when the lookup emitted null. This includes a failed lookup, since
 * getAdImpression maps failures to null.
 */
class InsertAdImpressionCollector(
    private val realm: Realm,
    private val impression: AdImpression,
) : FlowCollector<AdImpression?> {

    override suspend fun emit(value: AdImpression?) {
        if (value == null) {
            // Any failure but an impression already stored under this URL is thrown, so the insert
            // reports false; that one counts as stored.
            val copyImpression: Realm.() -> AdImpression? = {
                runCatching { copyToRealm(impression) }
                    .onFailure { error ->
                        if (error !is RealmPrimaryKeyConstraintException) {
                            throw error
                        }
                    }
                    .getOrDefault(impression)
            }
            var transactionResult: AdImpression? = null
            // Opens a transaction only when none is active; falls back to a direct call otherwise
            if (!realm.isInTransaction) {
                realm.executeTransaction { transactionRealm ->
                    transactionResult = transactionRealm.copyImpression()
                }
            }
            transactionResult ?: realm.copyImpression()
        }
    }
}
