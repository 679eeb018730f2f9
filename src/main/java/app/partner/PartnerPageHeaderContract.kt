/*
 * Contract for the partner page header: it exposes a partner that may be null, takes a listener to
 * be told when a partner loads, and re-declares attach.
 */
package app.partner

import app.partner4.PartnerIdHolder
import com.beldevel.components.ComponentViewModel
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.san.api.models.IPartner

interface PartnerPageHeaderContract: PartnerIdHolder, ComponentViewModel, ViewActionHandlerOwner
{
    val partner: IPartner?

    interface PartnerLoadedListener
    {
        fun onPartnerLoaded(partner: IPartner)
    }

    fun setOnPartnerLoadedListener(listener: PartnerLoadedListener)

    override fun attach()
}
