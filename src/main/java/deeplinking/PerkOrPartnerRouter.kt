/*
 * Routes a perk deep link for a looked-up customer: with access it opens the perk access screen,
 * otherwise that customer's partner page by id.
 */
package deeplinking

import android.content.Context
import com.beldevel.access.perk.PerkAccessActivity
import com.beldevel.customer.models.Customer
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.perk.models.Channel
import app.deeplink2.CustomerLookupHandler
import deeplink.PerkLinkData

class PerkOrPartnerRouter : CustomerLookupHandler.CustomerRouteCallback {

    override operator fun invoke(context: Context, linkData: PerkLinkData, customer: Customer, deepLinkUrl: String) {
        if (linkData.hasAccess()) {
            // A missing channel falls back to ONLINE, and the original deep link URL is passed on
            // unchanged.
            context.startActivity(PerkAccessActivity.createIntent(
                    context,
                    linkData.subdomain,
                    linkData.channel ?: Channel.ONLINE,
                    customer.name,
                    linkData.shouldSkip(),
                    deepLinkUrl))
        } else {
            PartnerPageActivity.start(context, customer.id)
        }
    }
}
