/*
 * Builds an in-app deep link to a partner page from a chosen perk subdomain and the customer's
 * perkChannels value, for handing to the link handler.
 */
package com.beldevel.search

import com.beldevel.customer.models.Customer
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour
import deeplink.LinkHost

class CustomerPartnerLink (subdomain: String, customer: Customer) : ILinkable {

    override val link = "${LinkHost.SCHEME}://partners/$subdomain/view/${customer.perkChannels}"

    override val behaviour: LinkBehaviour
        get() = LinkBehaviour.InApp
}
