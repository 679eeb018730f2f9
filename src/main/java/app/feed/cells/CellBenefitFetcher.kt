/*
 * Resolves a cell's benefit as the primary benefit, then the secondary one, then the post data
 * itself if it implements IBenefit.
 */
package app.feed.cells

import com.beldevel.san.api.models.IBenefit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.Logger

/**
 * Blocks the calling thread until the lookup finishes; the work runs on Dispatchers.IO, and any
 * failure, including the 500 ms timeout, is logged and returns null.
 */
fun getCellBenefit(cellProcessScope: CellProcessScope): IBenefit? = runBlocking {
    try {
        // Resolving the benefit is given up after 500 ms
        withTimeout(500) {
            CoroutineScope(Dispatchers.IO).async {
                cellProcessScope.primaryBenefit
                    ?: cellProcessScope.secondaryBenefit
                    ?: (cellProcessScope.data as? IBenefit)
            }.await()
        }
    } catch (e: Throwable) {
        Logger.error(e, "Error getting benefit")
        null
    }
}
