/*
 * Logs a tracked URL and hands back the DAO flow that marks it complete.
 */
package app.impressions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import logging.Logger

class TrackingSuccessFlow(
    val url: String,
    val manager: AdImpressionManager
) {

    operator fun invoke(): Flow<Boolean> {
        Logger.debug("Successfully tracked: $url")
        // This log runs once per emitted value after collection starts, unlike the eager log
        // above.
        return manager.impressionDao.markComplete(url).onEach {
            Logger.debug("Marked complete: $url")
        }
    }

}
