package attribution

import android.content.Context
import app.features.FeatureManager
import app.tracking.DefaultEventTracker
import app.tracking.EventTracker

/**
 * Groups what attribution code needs; tracker is always DefaultEventTracker.
 */
class AttributionDependencies(val context: Context, val featureStore: FeatureManager) {
    val tracker: EventTracker = DefaultEventTracker
}
