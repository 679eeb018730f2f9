package attribution

import app.analytics3.FirebaseRemoteConfigUpdatedEvent
import com.appsflyer.AppsFlyerLib
import com.beldevel.features.models.Feature

class AppsFlyerToggle(val holder: AttributionDependencies) {
    /**
     * The event received from the observed flow.
     */
    var value: Any? = null

    fun toggle() {
        // value must already hold a FirebaseRemoteConfigUpdatedEvent; null or any other type
        // throws here.
        val firebaseEvent = value as FirebaseRemoteConfigUpdatedEvent

        // True means the AppsFlyerDisabled feature is on, so tracking should be stopped.
        val killSwitchRemoteValue = holder.featureStore.isFeatureEnabled(Feature.AppsFlyerDisabled)
        // Running is read as not stopped; the shared instance is looked up each call.
        val hasInstanceStarted = AppsFlyerLib.getInstance().isStopped.not()

        // Only react to a successful event: stop a running instance when the kill switch is on,
        // start a stopped one when it is off
        when {
            firebaseEvent.success && hasInstanceStarted && killSwitchRemoteValue -> {
                AppsFlyerLib.getInstance().stop(true, holder.context)
            }
            firebaseEvent.success && hasInstanceStarted.not() && killSwitchRemoteValue.not() -> {
                AppsFlyerLib.getInstance().start(holder.context)
            }
        }
    }
}
