/*
 * Declares one callback taking a nullable context and action, analytics extras and a follow-list
 * flag.
 */
package quameria

import android.content.Context
import com.beldevel.san.content.models.QuameRiaAction

interface QuameRiaHandler {

    fun handleQuameRia(
        context: Context?,
        action: QuameRiaAction?,
        analyticsExtra: HashMap<String, Any?>,
        isFromFollowList: Boolean
    )
}
