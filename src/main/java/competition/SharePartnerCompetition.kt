/*
 * Builds a share item for a competition, with a localized title, a web link and an analytics
 * event. It pushes the item to the view model's share events and stores the partner in its live
 * data.
 */
package competition

import android.app.Application
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.competitions.CompetitionViewModel
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.competition.models.Competition
import app.dialogs.ShareItem

internal fun sharePartnerCompetition(partner: IPartner, vm: CompetitionViewModel, competition: Competition) {
    val sharingTitle = vm.getApplication<Application>().resources.getString(R.string.competition_tile_sharing_text, partner.name)
    // For a competition ID of "42", this gives the base URL followed by "42".
    val uri = COMPETITION_BASE_URL + vm.competitionId

    val shareItem = ShareItem(
            sharingTitle,
            uri,
            AnalyticsEvent().apply {
                put("category", "competition page")
                put("action", "Competition Page Shared")
                put("competitionId", vm.competitionId)
                put("competitionName", competition.title)
                put("competitionTitle", competition.header)
                put("competitionState", competition.competitionState.analyticsString)
                put("endDate", competition.endDate)
                put("benefitId", vm.competitionId)
                put("benefitType", "giveaway")
                // A null partner name or ID becomes an empty string, so the event never carries
                // null for these keys.
                put("label", partner.name ?: "")
                put("partnerId", partner.id.orEmpty())
                put("partner", partner.name ?: "")
            },
            sharingTitle
    )

    vm.shareEvents.onNext(shareItem)

    // Set the partner into the liveData so we can reference it
    vm.partnerLiveData.postValue(partner)
}

/**
 * Every share link starts with this prefix.
 */
private const val COMPETITION_BASE_URL = "https://www.studentoffers.example/competitions/"
