/*
 * Bundles a Context and FeatureManager, and exposes DefaultEventTracker as every instance's
 * tracker.
 */
package attribution

import android.content.Context
import app.features.FeatureManager
import eventbus.DefaultEventTracker
import eventbus.EventTracker

class AttributionDependencies(val context: Context, val featureStore: FeatureManager) {
    val tracker: EventTracker = DefaultEventTracker
}
