package quameria

import android.content.Context
import app.pages.QuameRiaLauncher
import com.beldevel.san.content.models.QuameRiaAction

/**
 * Forwards every call unchanged to the launcher, null context or action included, with no checks
 * of its own.
 */
class NavigatingQuameRiaHandler(
    private val navigator: QuameRiaLauncher
) : QuameRiaHandler {

    override fun handleQuameRia(
        context: Context?,
        action: QuameRiaAction?,
        analyticsExtra: HashMap<String, Any?>,
        isFromFollowList: Boolean
    ) {
        navigator.performAccess(context, action, analyticsExtra, isFromFollowList)
    }
}
