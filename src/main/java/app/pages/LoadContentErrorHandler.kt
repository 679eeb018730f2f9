/*
 * Error handler for a flow collector that logs the failure together with the page request, then
 * rethrows it so the flow still fails.
 */
package app.pages

import timber.log.Timber

import com.beldevel.san.content.models.PageRequest
import kotlinx.coroutines.flow.FlowCollector

class LoadContentErrorHandler constructor(
        private val request: PageRequest
) {
    suspend operator fun FlowCollector<*>.invoke(ex: Throwable) {
        Timber.e(ex, "Error getting $request content")
        throw ex
    }
}
