package com.beldevel.search

import com.beldevel.customer.models.Customer
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour

class CustomerPartnerLink (subdomain: String, customer: Customer) : ILinkable {

    private val link = "unidays://partners/$subdomain/view/${customer.perkChannels}"

    override fun getLink(): String {
        return link
    }

    override fun getBehaviour(): LinkBehaviour {
        return LinkBehaviour.InApp
    }
}
