/*
 * Builds a "Leave Brand Clicked" analytics event and sends it as a local broadcast. The event
 * carries the partner name, ID, join type and any attribution extras.
 */
package app.partner4

import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.JoinType

class PartnerLeaveAnalyticsTask(private val tracker: PartnerProgrammeAnalyticHooks,
                                private val joinType: JoinType) {

  suspend fun execute() {
    // Look up the partner's name when it is not known yet
    if (tracker.partnerName.isBlank()) {
      // As in the join task, a failed lookup is caught and leaves the name empty, and that empty
      // name is written back onto the hooks.
      tracker.partnerName = runCatching { tracker.partnerRequestManager.getPartner(tracker.partnerId) }.getOrNull()
          ?.name.orEmpty()
    }

    val analyticsEvent = AnalyticsEvent().apply {
      category = "join"
      action = "Leave Brand Clicked"
      label = tracker.partnerName

      putPairs(
          Pair("partner", tracker.partnerName),
          Pair("partnerId", tracker.partnerId),
          Pair("joinType", joinType.stringValue))

      tracker.joinAttribution?.trackingExtras?.let { putAll(it) }
    }

    // The event is built fully before it is converted to an intent and broadcast.
    tracker.analyticsTracker.sendBroadcast(analyticsEvent.toIntent())
  }
}
