/*
 * Holds one competition content item whose overridden properties are read through several content,
 * partner, analytics, ad-tracking, benefit and sub-category interfaces. Most fields are read-only,
 * but the ad flag, the tracking URLs, priorityId, flightId and discloseAd are vars and can change
 * after construction. buttonCopy is also exposed as buttonLabel.
 */
package app.competition

import advertising.AdTrackingInfo
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.ISubCategoryProvider
import org.joda.time.DateTime
import solviria.BenefitProvider
import solviria.SolviRiaItem

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the vars,
 * so setting isAdvert or a tracking URL changes the hash. priorityId is the only defaulted
 * parameter, so omitting it means naming the arguments that follow it.
 */
data class CompetitionCell(override val id: String,
                           override val type: ContentCellType,
                           override val partnerId: String,
                           override val partnerName: String,
                           override val partnerImageUrl: String,
                           override val partnerBackgroundImageUrl: String?,
                           override val analyticsName: String,
                           override var isAdvert: Boolean,
                           override var impressionTrackingUrl: String?,
                           override var clickTrackingUrl: String?,
                           override var thirdPartyImpressionUrl: String?,
                           override var thirdPartyClickUrl: String?,
                           override val headline: String,
                           override val body: String,
                           val image: String,
                           val buttonCopy: String,
                           val buttonLink: String,
                           val entries: Int,
                           val openDate: String,
                           val drawDate: String,
                           override val link: String,
                           override val publishedDate: DateTime,
                           override var priorityId: String? = null,
                           override var flightId: String?,
                           override var discloseAd: Boolean,
                           override val trackingPostType: String,
                           override val benefit: IBenefit?,
                           override val subCategoryIds: List<String>,
                           override val postScore: Float?,
                           override val isBlackoutMode: Boolean,
                           override val feedType: String

) : IContentCell, IPartnerDetailsProvider, IAnalyticsNameProvider, AdTrackingInfo, BenefitProvider, SolviRiaItem,
    ISubCategoryProvider {
    // Reads buttonCopy on each access. Being declared in the body, it is left out of equals and
    // copy.
    override val buttonLabel: String
        get() = buttonCopy


}
