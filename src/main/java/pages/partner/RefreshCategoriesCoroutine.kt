/*
 * Requests discovery items and passes them to categoryItems.j. If the request throws, it reuses
 * the value of categoryItems.d() instead.
 */
package pages.partner

import com.beldevel.san.categories.models.DiscoveryItem
import events.categories.CategoriesLoadFailedEvent
import logging.Logger

class RefreshCategoriesCoroutine(private val viewModel: DiscoveryPageViewModel) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.requestDiscoveryItems()
        }.recoverCatching { err ->
            if (viewModel.categoryItems.d().isNullOrEmpty()) {
                throw err
            }
            viewModel.categoryItems.d() as List<DiscoveryItem>
        }.onFailure { error ->
            Logger.d(error)
            viewModel.snackbarEvents.j(CategoriesLoadFailedEvent(error))
        }.onSuccess { items ->
            viewModel.categoryItems.j(items)
        }
    }
}
