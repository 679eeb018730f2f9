package access.ui

import app.base.AnalyticsBroadcaster
import com.beldevel.components.BaseViewModel

/**
 * View model holding an AnalyticsBroadcaster; it declares no members of its own.
 */
class AnalyticsComponent(private val analyticsBroadcaster: AnalyticsBroadcaster) : BaseViewModel() {

}
