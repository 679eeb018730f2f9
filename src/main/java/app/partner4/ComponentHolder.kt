/*
 * View model holding a PartnerRequestManager as a public property.
 */
package app.partner4

import com.beldevel.components.BaseViewModel

class ComponentHolder(val partnerRequestApi: PartnerRequestManager) :
    BaseViewModel()
