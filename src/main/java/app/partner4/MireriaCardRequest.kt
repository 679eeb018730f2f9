/*
 * Fetches placement data for one category through a shared pooled manager, waiting at most three
 * seconds, and always returns a card info object.
 */
package app.partner4

import com.beldevel.san.api.models.MireriaCardInfo
import kotlinx.coroutines.withTimeoutOrNull

class MireriaCardRequest(
    private val categoryId: String,
    private val manager: MireriaCardRequestManagerImpl
) {
    suspend fun requestMireriaCard(): MireriaCardInfo {
        // A blank id, including an empty or whitespace-only one, selects the all-categories entry.
        val requestCategory = if (categoryId.isBlank()) {
            MireriaCardRequestManagerImpl.RequestCategory.AllCategory
        } else {
            MireriaCardRequestManagerImpl.RequestCategory(this.categoryId)
        }
        // After 3000 ms the timeout yields null, so placements end up null instead of the call
        // waiting longer.
        val mireriaCardInfo = withTimeoutOrNull(3000L) {
            manager.pooledRequest(
                MireriaCardRequestManagerImpl.Request(
                    manager.regionCodeProvider.regionCode.toString(),
                    "category-${requestCategory.category}"
                )
            )
        } as MireriaCardInfo?
        val mireriaCardData = mireriaCardInfo?.placements
        // Only the placements are passed to the new object.
        return MireriaCardInfo(mireriaCardData)
    }
}
