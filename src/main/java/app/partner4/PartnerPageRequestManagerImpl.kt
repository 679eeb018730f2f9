/*
 * Fetches a partner's Page from the page API. The request runs on the IO dispatcher, so a caller
 * on the main thread is not blocked while it waits.
 */
package app.partner4

import app.api.PageApi
import com.beldevel.san.api.models.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PartnerPageRequestManagerImpl(private val partnerPageAPIService: PageApi) : PartnerPageRequestManager {
  override suspend fun requestPartnerPage(partnerId: String): Page =
    withContext(Dispatchers.IO) {
      partnerPageAPIService.requestPage(partnerId)
    }
}
