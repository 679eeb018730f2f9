/*
 * Handles offer links: OffersHandler parses the link into an OfferDeepLink, and handle starts
 * OfferAccessActivity carrying its offer id.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import app.deeplink3.DeepLinkParser
import app.deeplink3.OffersHandler
import com.beldevel.access.offer.OfferAccessActivity
import deeplink.DeepLink
import deeplink.OfferDeepLink

/** Opens the offer of the link; OfferAccessFragment reads OFFER_ID. */
internal class OfferAccessDeepLinkHandler : DeepLinkHandler<OfferDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<OfferDeepLink> = OffersHandler()

    override fun handle(context: Context, deepLink: DeepLink, parsed: OfferDeepLink): Boolean {
        // The id is passed unchecked, so every parsed link counts as handled.
        context.startActivity(Intent(context, OfferAccessActivity::class.java).putExtra("OFFER_ID", parsed.offerId))
        return true
    }

    override fun reset() {}
}
