/*
 * Holds the data for one image announcement: content-cell fields, ad tracking URLs and flags, an
 * optional benefit, sub-category IDs, scoring and feed type, plus an optional call to action. The
 * link and button label are derived from the call to action and the benefit rather than stored.
 */
package app.content.image

import advertising.AdTrackingInfo
import cellaction.CellAction
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.ISubCategoryProvider
import org.joda.time.DateTime
import solviria.BenefitProvider
import solviria.SolviRiaItem

/**
 * The tracking URLs, isAdvert, priorityId, flightId and discloseAd are vars, so they can change
 * after construction; priorityId alone defaults to null. Generated equals and copy cover only
 * constructor properties, so link and buttonLabel are never compared. A callToAction whose url is
 * null still leaves link to fall through to the benefit URL.
 */
data class AnnouncementImageCell(

    override val id: String,
    override val type: ContentCellType,
    override val partnerId: String,
    override val partnerName: String?,
    override val partnerImageUrl: String?,
    override val partnerBackgroundImageUrl: String?,
    override val analyticsName: String,
    override var isAdvert: Boolean,
    override var impressionTrackingUrl: String?,
    override var clickTrackingUrl: String?,
    override var thirdPartyImpressionUrl: String?,
    override var thirdPartyClickUrl: String?,
    override val headline: String,
    override val body: String,
    val callToAction: CellAction?,
    val image : String,
    override val publishedDate: DateTime,
    override var priorityId: String? = null,
    override var flightId: String?,
    override var discloseAd: Boolean,
    override val trackingPostType: String,
    override val benefit: IBenefit?,
    override val subCategoryIds: List<String>,
    override val postScore: Float?,
    override val isBlackoutMode: Boolean,
    override val feedType: String) : IContentCell, AdTrackingInfo, BenefitProvider, SolviRiaItem, ISubCategoryProvider{

    /**
     * Recomputed on each read. The call-to-action URL wins; the benefit URL applies only when that
     * is null. Empty when both are null.
     */
    override val link: String
        get() = callToAction?.url ?: benefit?.url.orEmpty()

    /** The call to action's title; empty without one. */
    override val buttonLabel: String
        get() = callToAction?.title.orEmpty()
}
