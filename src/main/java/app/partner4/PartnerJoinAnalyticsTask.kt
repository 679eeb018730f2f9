/*
 * Builds a "Partner Join" analytics event from the shared hook state and sends it as a local
 * broadcast intent. If the hooks hold no partner name, it first looks one up and writes it back
 * onto the hooks. Later tasks that share the same hooks then see that name.
 */
package app.partner4

import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.JoinType

class PartnerJoinAnalyticsTask(private val tracker: PartnerProgrammeAnalyticHooks,
                               private val joinType: JoinType) {

  suspend fun execute() {
    // Look up the partner's name when it is not known yet
    if (tracker.partnerName.isBlank()) {
      // A failed or null lookup is caught and stored as an empty name, so the event is still sent,
      // with a blank label and partner value.
      tracker.partnerName = runCatching { tracker.partnerRequestManager.getPartner(tracker.partnerId) }.getOrNull()
          ?.name.orEmpty()
    }

    AnalyticsEvent().apply {
      category = "join"
      action = "Partner Join"
      label = tracker.partnerName

      // A null flightId is reported as "organic" rather than left out.
      putPairs(Pair("partner", tracker.partnerName),
          Pair("partnerId", tracker.partnerId),
          Pair("feedType", tracker.feedType),
          Pair("joinType", joinType.stringValue),
          Pair("flightId", tracker.flightId ?: "organic")
      )

      // Optional fields are added only when non-blank, so empty post or position data never
      // appears as a key.
      if (tracker.postName.isNotBlank()) put("postName", tracker.postName)
      if (tracker.postType.isNotBlank()) put("postType", tracker.postType)
      if (tracker.minimum.isNotBlank()) put("minimum", tracker.minimum)
      if (tracker.position.isNotBlank()) put("position", tracker.position)

      tracker.joinAttribution?.trackingExtras?.let { putAll(it) }

      // The broadcast is sent from inside apply, once every field above has been set.
      tracker.analyticsTracker.sendBroadcast(toIntent())
    }
  }
}
