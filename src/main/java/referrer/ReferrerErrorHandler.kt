package referrer

import android.util.Log
import com.beldevel.referrer.ReferrerManager

/**
 * Logs and reports referrer failures instead of letting them crash the app.
 */

class ReferrerErrorHandler(private val referrerManager: ReferrerManager) {
    /**
     * Logs under the ReferrerManager tag, then records the error without rethrowing.
     */
    suspend operator fun invoke(error: Throwable) {
        Log.e("ReferrerManager", "Failed to load Referrer information", error)
        referrerManager.crashlytics.report(error)
    }
}
