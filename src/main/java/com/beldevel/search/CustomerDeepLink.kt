/*
 * Builds an in-app deep link to a partner subdomain's view page for one customer.
 */
package com.beldevel.search

import com.beldevel.customer.models.Customer
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour

internal class CustomerDeepLink(subdomain: String, customer: Customer) : ILinkable {

    override val behaviour = LinkBehaviour.InApp
    /**
     * Built once at construction, so later changes to the customer's perkChannels do not change
     * the link.
     */
    override val link: String = "deals://partners/$subdomain/view/${customer.perkChannels}"
}
