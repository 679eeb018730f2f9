/*
 * Declares a presenter that holds a partner ID and lets listeners register to hear when the
 * partner has loaded.
 */
package app.partner4

import com.beldevel.components.ComponentViewModel
import com.beldevel.san.api.models.IPartner

interface PartnerPresenter : PartnerIdHolder, ComponentViewModel {

  interface PartnerListener {
    fun onPartnerLoaded(partner: IPartner)
  }

  fun addPartnerListener(listener: PartnerListener)

  override fun attach()

  override fun dispose()

  fun getPartnerId(): String

  override fun setPartnerId(partnerId: String)
}
