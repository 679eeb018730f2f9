/*
 * Writes a debug log line saying whether tracking a URL succeeded or failed.
 */
package app.impressions

import logging.Logger

class LogTrackingResult(
    val success: Boolean,
    val url: String
) {

    fun invoke() {
        Logger.debug("${if(success) "Successful" else "Failed"} attempt to track $url")
    }

}
