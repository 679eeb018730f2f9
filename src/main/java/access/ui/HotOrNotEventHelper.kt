package access.ui

import com.beldevel.analytics.AnalyticsEvent

/**
 * Encapsulates the basic set up for hot or not benefit type analytics.
 *
 * @property eventLabel label of the event
 * @property partnerName name of the associated partner
 * @property partnerId ID of the partner
 * @property benefitId ID of the associated benefit
 * @property benefitName name of the associated benefit
 * @property type the type of hot or not benefit
 *
 */
data class HotOrNotEventHelper(val type: String, val eventLabel: String, val partnerName: String,
                             val partnerId: String, val benefitId: String, val benefitName: String) {

    /**
     * Builds an [AnalyticsEvent] object with static [eventLabel], [partnerName],
     * [partnerId], [benefitId], [benefitName] and [type] information along with an optional
     * extra parameter.
     *
     * @param action a description of what the user is doing
     * @param step an optional parameter that is added to the event
     * @return an [AnalyticsEvent] object containing the relevant event label data
     */
    fun buildEvent(action: String, step: Pair<String, Int>?): AnalyticsEvent {
        val builder = AnalyticsEvent()
        // [type] is used both as the event category and as the benefitType param.
        builder.category = type
        builder.action = action
        builder.label = eventLabel

        builder.putPairs(
                "partner" to this.partnerName,
                "partnerId" to partnerId,
                "benefitId" to benefitId,
                "benefitName" to benefitName,
                "benefitType" to type
        )

        // A null step adds nothing. A step such as "step" to 2 adds one param after the fixed
        // ones, so a step reusing a fixed key like "partnerId" replaces that value.
        if (step != null) {
            builder.putPairs(step)
        }

        return builder
    }
}
