package access.ui

import app.base.AnalyticsBroadcaster as AnalyticsTracker
import com.beldevel.components.BaseViewModel

/**
 * View model holding an AnalyticsTracker; it declares no members of its own.
 */
class AnalyticsComponent(private val analyticsBroadcaster: AnalyticsTracker) : BaseViewModel() {

}
