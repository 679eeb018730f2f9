/*
 * Looks up a perk by id in the country store and maps it to a perk deep link with the given query
 * params and override.
 */
package app.deeplink3

import app.content.realm.SearchRepository
import app.database.RealmLookup
import logging.Logger
import rx.Observable
import deeplink.PerkDeepLink
import com.beldevel.perk.models.Perk

internal class PerkIdFetcher(private val dataManager: SearchRepository) {

    fun fetchPerk(perkId: String, urlOverride: String?, queryParams: Map<String, String>): Observable<PerkDeepLink> {
        val store = dataManager.getCountryStore()
        Logger.debug("Getting PERK with ID %s", perkId)
        return Observable
            .fromCallable(RealmLookup(store, perkId, 1))
            .flatMap { @Suppress("UNCHECKED_CAST") (it as Observable<Perk>) }
            .flatMap(PerkMapper(queryParams, urlOverride))
    }

}
