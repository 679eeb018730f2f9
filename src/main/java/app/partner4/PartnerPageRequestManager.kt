/*
 * Declares a suspending fetch of a partner's Page, looked up by partner ID.
 */
package app.partner4

import com.beldevel.san.api.models.Page

interface PartnerPageRequestManager {
  suspend fun requestPartnerPage(partnerId: String): Page
}
