package app.deeplink3

import com.beldevel.perk.models.Perk
import deeplink.PerkDeepLink
import rx.Observable
import rx.functions.Func1

/**
 * Turns the perk found for a perks/{id} link into the deep link that opens it: the perk's
 * subdomain and channel, the link's override URL and its skip_access query value.
 */
internal class PerkMapper(
    private val queryParams: Map<String, String>,
    private val urlOverride: String?
) : Func1<Perk, Observable<PerkDeepLink>> {

    override fun call(perk: Perk): Observable<PerkDeepLink> = Observable.just(
        PerkDeepLink(
            subdomain = perk.subdomain,
            channel = perk.channel,
            urlOverride = urlOverride,
            shouldSkip = queryParams["skip_access"].toBoolean()
        )
    )
}
