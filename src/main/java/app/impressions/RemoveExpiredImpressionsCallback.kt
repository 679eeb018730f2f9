/*
 * Deletes the given query results from Realm, yielding true when the Realm is empty, the delete
 * outcome otherwise, or null if anything throws.
 */
package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import io.realm.Realm
import io.realm.RealmResults
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import logging.Logger

class RemoveExpiredImpressionsCallback(
    private val results: RealmResults<AdImpression>
) : (Realm) -> Boolean? {
    override fun invoke(realm: Realm): Boolean? {
        return runCatching {
            if (realm.isEmpty) true else results.deleteAllFromRealm()
        }.onFailure {
            // Primary-key constraint failures are dropped without logging; any other error is
            // logged before null is returned.
            if (it !is RealmPrimaryKeyConstraintException) {
                Logger.d(it)
            }
        }.getOrNull()
    }
}
