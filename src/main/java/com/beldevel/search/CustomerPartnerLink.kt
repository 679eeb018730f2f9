package com.beldevel.search

import com.beldevel.customer.models.Customer
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour

class CustomerPartnerLink (subdomain: String, customer: Customer) : ILinkable {

    override val link = "unidays://partners/$subdomain/view/${customer.perkChannels}"

    override val behaviour: LinkBehaviour
        get() = LinkBehaviour.InApp
}
