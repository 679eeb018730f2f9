/*
 * Stores and reads ad impressions in Realm through cold flows that each open their own Realm
 * instance on the IO dispatcher and close it when done. Read results are copied out with
 * copyFromRealm so they stay usable after the instance closes. An insert first looks the URL up
 * with getAdImpression and hands the result to InsertAdImpressionCollector, which writes only when
 * no match exists. Failures are caught per flow, logged unless they are primary-key conflicts, and
 * turned into null or false.
 */
package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import org.joda.time.DateTime

internal class AdImpressionRepositoryImpl(
    internal val configuration: RealmConfiguration,
) : AdImpressionStore {

    /**
     * Emits the first impression stored under this URL, or null when none matches.
     */
    override fun getAdImpression(impressionUrl: String): Flow<AdImpression?> =
        flow {
            Realm.getInstance(configuration).use { realm ->
                val adImpression = realm.where(AdImpression::class.java)
                    .equalTo("impressionUrl", impressionUrl)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                emit(adImpression)
            }
        }.catch { throwable ->
            if (throwable !is RealmPrimaryKeyConstraintException) {
                Logger.i(throwable)
            }
            // Any error, logged or not, ends the flow with a single null.
            emit(null)
        }.flowOn(Dispatchers.IO)

    override fun getPendingAdImpressions(): Flow<AdImpression> =
        flow {
            Realm.getInstance(configuration).use { realm ->
                val now = DateTime.now()
                // Selects impressions that are not completed, were last checked out more than 10
                // seconds before now, and were created within the last 24 hours; at 12:00:00 one
                // checked out at 11:59:55 is skipped.
                val pendingImpressions = realm.where(AdImpression::class.java)
                    .equalTo("isCompleted", false)
                    .and()
                    .lessThan("lastCheckout", now.minusSeconds(10).toDate())
                    .and()
                    .greaterThan("createdOn", DateTime().minusHours(24).toDate())
                    .findAll()
                    .map { realm.copyFromRealm(it) }

                // The same now used in the query goes to the async transaction, while emission
                // walks the detached copies without waiting for it.
                realm.executeTransactionAsync(MarkImpressionsCheckedOut(pendingImpressions, now))
                emitAll(pendingImpressions.asFlow())
            }
        }.flowOn(Dispatchers.IO)

    override fun insertAdImpression(impression: AdImpression): Flow<Boolean> =
        flow {
            Realm.getInstance(configuration).use { realm ->
                getAdImpression(impression.impressionUrl).collect(
                    InsertAdImpressionCollector(realm, impression)
                )
            }

            // True is also emitted when a matching impression already existed and the collector
            // wrote nothing.
            emit(true)
        }.catch { throwable ->
            if (throwable !is RealmPrimaryKeyConstraintException) {
                Logger.i(throwable)
            }
            emit(false)
        }.flowOn(Dispatchers.IO)

    override fun updateAdImpression(impression: AdImpression): Flow<Boolean> =
        flow {
            val updated = Realm.getInstance(configuration).use { realm ->
                val copyImpression: Realm.() -> AdImpression? = {
                    runCatching { copyToRealmOrUpdate(impression) }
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
                // Inside an already open transaction transactionResult stays null, so the copy
                // runs directly on that transaction.
                transactionResult ?: realm.copyImpression()
            }
            // Success means copyToRealmOrUpdate returned an object rather than failing.
            emit(updated != null)
        }.catch { throwable ->
            if (throwable !is RealmPrimaryKeyConstraintException) {
                Logger.i(throwable)
            }
            emit(false)
        }.flowOn(Dispatchers.IO)

    override fun removeExpired(): Flow<Int> =
        flow(
            RemoveExpiredImpressionsCollector(
                repository = this,
                hours = FLOW_IMPRESSION_TTL
            )
        )
            .catch(RemoveExpiredImpressionsErrorHandler)
            .flowOn(Dispatchers.IO)

    private companion object {

        // Age limit in hours passed to RemoveExpiredImpressionsCollector.
        private const val FLOW_IMPRESSION_TTL = 24
    }
}
