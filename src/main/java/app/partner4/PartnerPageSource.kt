/*
 * Declares a suspending source of a single Page that takes no arguments.
 */
package app.partner4

import com.beldevel.san.api.models.Page

interface PartnerPageSource {
  suspend fun getPage(): Page
}
