package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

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
            val copyImpression: Realm.() -> AdImpression? = {
                runCatching { copyToRealm(impression) }
                    .onFailure { error ->
                        if (error !is RealmPrimaryKeyConstraintException) {
                            Logger.d(error)
                        }
                    }
                    .getOrNull()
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
