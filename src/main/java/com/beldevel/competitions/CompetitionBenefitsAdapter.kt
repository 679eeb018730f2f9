/*
 * Shows at most three partner benefits for a competition and reports each visible one to
 * analytics. Callers fill benefits and the partner and competition fields, then bind.
 * onBindViewHolder passes those values to each holder. The visibility listener turns reported
 * impressions into Partner Benefit Viewed events and records each benefit's identifier as tracked.
 */
package com.beldevel.competitions

import android.view.LayoutInflater
import android.view.ViewGroup

import app.base.AnalyticsBroadcaster

import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.pages.categories.views.CompetitionBenefitViewHolder
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.FeedType
import com.beldevel.uicomponents.impressiontracking.ImpressionTrackingRecyclerViewAdapter

import org.joda.time.DateTime

import app.tasks.VisibilityTracker

class CompetitionBenefitsAdapter(private val broadcaster: AnalyticsBroadcaster) : 
    ImpressionTrackingRecyclerViewAdapter<CompetitionBenefitViewHolder, IBenefit>()
{
    override val minVisibility = 25

    /**
     * Callers fill this list; nothing in the adapter notifies RecyclerView when it changes.
     */
    val benefits: MutableList<Benefit> = ArrayList()

    var partnerName: String? = null
    var partnerId: String? = null

    /**
     * Read when a holder is created, so holders inflated before a change keep their earlier
     * layout; it is also passed to bind.
     */
    var isBlackoutMode = false

    var competitionId: String? = null
    var competitionName: String? = null
    var competitionTitle: String? = null
    var competitionState: String? = null
    var competitionEndDate: Long? = null

    override fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
        visibilityTracker.visibilityListener = object : VisibilityTracker.VisibilityListener {
            override fun onVisibilityChanged(
                    currentImpressions: List<VisibilityTracker.Impression>,
                    trackedImpressions: MutableSet<String>

            ) {
                currentImpressions.forEach { impression ->
                    val benefit =  benefits.getOrNull(impression.position) ?: return@forEach
                    val event = createViewedAnalyticsEvent(
                            benefit = benefit,
                            position = impression.position,
                    )
                    broadcaster.sendEvent(event)
                    // Benefits without an id share one identifier, so they collapse to a single
                    // tracked entry.
                    trackedImpressions.add(getItemIdentifier(benefit))
                }
            }
        }
    }

    private fun createViewedAnalyticsEvent(benefit: IBenefit, position: Int): AnalyticsEvent {
        val event = AnalyticsEvent()
        event.action = "Partner Benefit Viewed"
        event.category = "giveaway"
        // Falls back to the partner name when the benefit name is null or blank, for example a
        // name made only of spaces.
        event.label = (benefit.name?.takeIf { it.isNotBlank() } ?: partnerName.orEmpty())
        event.putPairs(
            "partner" to partnerName.orEmpty(),
            "partnerId" to partnerId.orEmpty(),
            "feedType" to FeedType.GiveawayFeed.value,
            "tileType" to "benefit",
            "benefitId" to benefit.id.orEmpty(),
            "benefitType" to benefit.benefitType?.type.orEmpty(),
            "benefitName" to benefit.name.orEmpty()
        )
        event.putPairs("position" to position)
        // Competition keys are added only when set, so a null field leaves its key out of the
        // event rather than sending an empty value.
        competitionId?.let { event.putPairs("competitionId" to it) }
        competitionName?.let { event.putPairs("competitionName" to it) }
        competitionState?.let { event.putPairs("competitionState" to it) }
        competitionTitle?.let { event.putPairs("competitionTitle" to it) }
        // The Long is read as epoch milliseconds by Joda DateTime.
        competitionEndDate?.let { event.putPairs("endDate" to DateTime(it)) }
        return event
    }
    override fun getItem(position: Int): IBenefit {
        return benefits[position]
    }

    override fun getItemIdentifier(item: IBenefit): String {
        return item.id.orEmpty()
    }

    override fun onBindViewHolder(holder: CompetitionBenefitViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A stale position skips binding, but margins are still applied.
        benefits.getOrNull(position)
            ?.let { benefit ->
                holder.bind(
                    benefit,
                    FeedType.GiveawayFeed,
                    null,
                    isBlackoutMode,
                    partnerName,
                    partnerId,
                    competitionId,
                    competitionName,
                    competitionState,
                    competitionTitle,
                    competitionEndDate
                )
            }
        holder.setMargins(position, this.itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionBenefitViewHolder {
        return CompetitionBenefitViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (isBlackoutMode) R.layout.card_partner_page_benefit_item_blackout else R.layout.card_partner_page_benefit_item,
                parent,
                false
            )
        )
    }
    /**
     * Caps the count at three, so with five benefits only the first three are bound, shown or
     * tracked.
     */
    override fun getItemCount(): Int = benefits.size.coerceIn(0, 3)

}
