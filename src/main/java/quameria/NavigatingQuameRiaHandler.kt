package quameria

import android.content.Context
import app.pages.QuameRiaLauncher
import com.beldevel.san.content.models.QuameRiaAction

/**
 * Forwards every call unchanged to the launcher; a null context or action throws, as the launcher
 * takes neither as null.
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
        navigator.performAccess(context!!, action!!, analyticsExtra, isFromFollowList)
    }
}
