package app.pages

import android.content.Context
import com.beldevel.san.content.models.QuameRiaAction

/**
 * Callers set isRecommended to also log a recommended-benefit click.
 */
interface QuameRiaLauncher {
    /**
     * Perform access on this benefit
     * This is equivalent of tapping on a benefit tile
     */
    fun performAccess(context: Context, action: QuameRiaAction, analyticsExtras: HashMap<String, Any?>, isRecommended: Boolean = false)
}
