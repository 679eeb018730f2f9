/*
 * Builds an announcement image cell from a content cell scope. It first requires the post data to
 * carry a non-blank image and the post to have a publish date. It then copies partner artwork and
 * ad tracking URLs, defaulting missing ones to empty strings. The data's call-to-action becomes a
 * CellAction only when its link is non-blank. The benefit comes from getCellBenefit, which blocks
 * for up to 500 ms, and any failed precondition throws instead of producing a cell.
 */
package app.feed.cells

import cellaction.CellAction
import com.beldevel.san.content.models.IContentCell
import app.content.image.AnnouncementImageCell
import app.pages.ContentCellProcessScope
import com.beldevel.pages.networking.models.getType
import com.beldevel.san.content.models.ContentCellType
import content.feed.FeedItemCell

class AnnouncementImageCellProcessor : CellProcessor<IContentCell, ContentCellProcessScope> {
    override suspend fun process(cellProcessScope: ContentCellProcessScope): IContentCell {
        val data = cellProcessScope.data

        // requireNotNull throws IllegalArgumentException for a null image, while the check below
        // throws IllegalStateException for a blank one, so the two cases surface as different
        // exception types.
        val imageUrl = requireNotNull(data.image) { "Image must not be null" }

        check(imageUrl.isNotBlank()) { "Image must not be blank" }

        val partner = cellProcessScope.partner

        val partnerLogoUrl = partner?.logoImageUrl.orEmpty()
        val partnerHeaderUrl = partner?.headerImageUrl.orEmpty()

        // A call-to-action whose link is null or blank is dropped, leaving callToAction null, so a
        // title is never kept without a usable link; the destructuring takes title and link from
        // its first two components.
        val cta = data.callToAction?.takeIf { !it.link.isNullOrBlank() }
        val cellCta = cta?.let { (title, link) ->
            CellAction(title = title, url = requireNotNull(link))
        }

        val publishDate = requireNotNull(cellProcessScope.post.publishDate) { "Publish date must not be null" }

        // discloseAd is true only for adverts whose adInfo does not set discloseAd to false:
        // adInfo present with discloseAd null gives true, and no adInfo gives false.
        // trackingPostType prefers the raw typeString and falls back to the parsed type's
        // analytics value.
        return AnnouncementImageCell(
            id = cellProcessScope.postId,
            type = ContentCellType.ANNOUNCEMENT,
            partnerId = cellProcessScope.partnerId,
            partnerName = cellProcessScope.partnerName,
            partnerImageUrl = partnerLogoUrl,
            partnerBackgroundImageUrl = partnerHeaderUrl,
            analyticsName = cellProcessScope.post.analyticsName.orEmpty(),
            isAdvert = cellProcessScope.post.adInfo != null,
            discloseAd = cellProcessScope.post.adInfo != null && cellProcessScope.post.adInfo?.discloseAd != false,
            impressionTrackingUrl = cellProcessScope.post.adInfo?.impressionUrl.orEmpty(),
            clickTrackingUrl = cellProcessScope.post.adInfo?.clickUrl.orEmpty(),
            thirdPartyImpressionUrl = cellProcessScope.post.adInfo?.thirdPartyImpressionUrl.orEmpty(),
            thirdPartyClickUrl = cellProcessScope.post.adInfo?.thirdPartyClickUrl.orEmpty(),
            headline =  data.headline.orEmpty(),
            body = data.body.orEmpty(),
            callToAction = cellCta,
            image = imageUrl,
            publishedDate = publishDate,
            trackingPostType = cellProcessScope.post.typeString ?: cellProcessScope.post.getType().analyticsValue,
            benefit = getCellBenefit(cellProcessScope),
            subCategoryIds = cellProcessScope.post.subCategoryIds.orEmpty(),
            postScore = cellProcessScope.post.postScore,
            isBlackoutMode = cellProcessScope.enabled,
            feedType = cellProcessScope.feedType,
            flightId = cellProcessScope.flightId
        )
    }
}
