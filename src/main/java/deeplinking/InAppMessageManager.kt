/*
 * Shows at most one Iterable in-app message per call. It shows one only when the queue feature is
 * on, the configured delay has passed since the last shown message, the user is not ANON and the
 * location is not disabled in config. The last-shown time is stored in private preferences as a
 * DateTime string and parsed back on each call. The repository is asked for a message whose
 * payload locations include the requested one, and showMessage gets the optional URL callback.
 */
package deeplinking

import com.beldevel.account.models.UserState
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.deeplinking.models.InAppMessageLocation.Companion.toInAppMessageLocations
import com.beldevel.features.models.Feature
import app.deeplink2.InAppMessageRepository
import app.features.FeatureManager
import account.AccountInfo
import com.iterable.iterableapi.IterableHelper
import org.joda.time.DateTime
import org.joda.time.Seconds
import logging.Logger

class InAppMessageManager(
        private val featureManager: FeatureManager,
        private val iterableApiWrapper: InAppMessageRepository,
        private val userStateProvider: AccountInfo,
        private val sharedPreferences: PrivateSharedPreferencesManager
) : InAppMessageHandler {

    override fun resetInAppQueue() {
        // Only flags the repository's in-app manager for reset; this method performs no reset
        // itself.
        iterableApiWrapper.getInAppManager().setShouldReset(true)
    }

    override fun showInAppMessage(activity: IterableHelper.IterableUrlCallback?, messageLocation: InAppMessageLocation) {
        val delayInFeatures = featureManager.getInt("iterable_in_app_messages_delay_seconds", 14400)
        // The fallback last-seen time is exactly one delay ago, so a user with nothing stored
        // passes the elapsed-time check at once.
        val defaultLastSeenTime = DateTime.now().minusSeconds(delayInFeatures).toString()

        val lastSeenTimeMsgDefault = sharedPreferences.lastSeenInAppMessage
        val lastSeenTimeMsg = if (!lastSeenTimeMsgDefault.isNullOrEmpty()) {
            lastSeenTimeMsgDefault
        } else {
            defaultLastSeenTime
        }
        // Example: with a delay of 14400 and the last message shown 3600 s ago, 3600 < 14400, so
        // nothing is shown.
        val lastSeenSeconds = Seconds.secondsBetween(DateTime.parse(lastSeenTimeMsg), DateTime.now()).seconds

        // Disabled locations are one config string checked with contains, so any substring match
        // disables this location.
        if (featureManager.isFeatureEnabled(Feature.InAppMessages.Queue)
                && lastSeenSeconds >= delayInFeatures
                && userStateProvider.userState != UserState.ANON
                && !featureManager.getString("in_app_messages_locations_disabled", "").contains(messageLocation.value)) {

            val msgCb = iterableApiWrapper.findInAppMessage {
                val currentLocations = try {
                    when {
                        // messageLocation is checked before messageLocations. A payload with
                        // neither key, or one that throws while being read, counts as Default.
                        it.customPayload.has("messageLocation") -> it.customPayload.getString("messageLocation").toInAppMessageLocations()
                        it.customPayload.has("messageLocations") -> it.customPayload.getString("messageLocations").toInAppMessageLocations()
                        else -> listOf(InAppMessageLocation.Default)
                    }
                } catch (e: Exception) {
                    Logger.warn("In app message payload data: messageLocation could not be retrieved")
                    listOf(InAppMessageLocation.Default)
                }
                currentLocations.contains(messageLocation)
            }

            msgCb?.let {
                iterableApiWrapper.showMessage(it, activity)
                // The time is saved only when a message was found and shown, so a miss leaves the
                // delay window as it was.
                sharedPreferences.lastSeenInAppMessage = DateTime.now().toString()
            }
        }
    }
}
