/*
 * Holds one announcement entry of a content feed as a data class and maps its announcement fields
 * onto the generic headline, body, name, image, link and button label that its interfaces expect.
 * Each derived getter turns a missing value into an empty string, except title, which returns the
 * raw header and can be null.
 */
package announcement

import advertising.AdTrackingInfo
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.ISubCategoryProvider
import org.joda.time.DateTime
import solviria.SolviRiaItem
import solviria.PartnerItem

/**
 * trackingPostType defaults to type.analyticsValue, so it follows type unless a caller passes its
 * own value.
 */
data class AnnouncementCell(
    override val id: String,
    override val type: ContentCellType,
    override val partnerId: String,
    override val partnerName: String?,
    override val partnerImageUrl: String?,
    override val partnerBackgroundImageUrl: String?,
    val announceableSubdomain: String?,
    val announceableHeader: String?,
    val announceableDescription: String?,
    override var isAdvert: Boolean,
    override var impressionTrackingUrl: String?,
    override var clickTrackingUrl: String?,
    override var thirdPartyImpressionUrl: String?,
    override var thirdPartyClickUrl: String?,
    override val analyticsName: String,
    override val publishedDate: DateTime,
    override var priorityId: String? = null,
    override var flightId: String?,
    override var discloseAd: Boolean,
    override val benefit: IBenefit,
    override val trackingPostType: String = type.analyticsValue,
    override val subCategoryIds: List<String>,
    override val postScore: Float?,
    override val isBlackoutMode: Boolean,
    override val feedType: String
) : IContentCell, IPartnerDetailsProvider, PartnerItem, AdTrackingInfo, SolviRiaItem,
    ISubCategoryProvider {

    /**
     * Falls back to the benefit name, then to empty: a null header with benefit name "Gym" gives
     * "Gym".
     */
    override val headline: String
        get() = announceableHeader ?: benefit.name.orEmpty()

    override val body: String
        get() = announceableDescription.orEmpty()

    override val name: String
        get() = partnerName.orEmpty()

    override val imageUrl: String
        get() = partnerImageUrl.orEmpty()

    override val link: String
        get() = benefit.url.orEmpty()

    /**
     * BenefitCell reads this label: a non-blank subdomain makes it report BenefitType.PERK, while
     * blank or null gives OFFER.
     */
    override val buttonLabel: String
        get() = announceableSubdomain.orEmpty()

    val title: String?
        get() = announceableHeader
}
