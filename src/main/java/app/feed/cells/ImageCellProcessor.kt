/*
 * Builds an image feed cell from a content cell scope and nests an announcement cell for native
 * offers. The scope is cast to ContentCellProcessScope, a benefit is resolved under a 500 ms
 * limit, and the image and publish date are validated. Ad, partner and text fields are prepared
 * once and shared by both cells. The announcement is built only when a benefit resolved and the
 * post is a native offer, and the headline falls back through post data, perk info, benefit name
 * and perk text.
 */
package app.feed.cells

import announcement.AnnouncementCell
import logging.Logger
import app.pages.ContentCellProcessScope
import com.beldevel.pages.networking.models.type
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import content.feed.ImageCell
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class ImageCellProcessor : CellProcessor<IContentCell, CellProcessScope> {

    /**
     * Any CellProcessScope that is not a ContentCellProcessScope throws ClassCastException here;
     * inside the with block its members, such as partnerId, enabled and feedType, are used
     * unqualified.
     */
    override suspend fun process(cellScope: CellProcessScope): IContentCell = with (
        cellScope as ContentCellProcessScope
    ) {
        // Waits at most 500 ms, logging any failure and falling back to null. Primary and
        // secondary are taken as any IBenefit, while data is used only if it implements IBenefit.
        val benefit: IBenefit? = runBlocking {
            runCatching {
                withTimeout(timeMillis = 500) {
                    primaryBenefit
                        ?: secondaryBenefit
                        ?: data as? IBenefit
                }
            }.onFailure { Logger.e(it, "Error getting benefit") }
            .getOrNull()
        }
        // A missing image or publish date throws, so no cell is produced; a blank image fails the
        // check with IllegalStateException instead.
        val image = requireNotNull(data.image) { "Image must not be null" }
        check(image.isNotBlank()) { "Image post image must not be blank" }
        val publishDate = requireNotNull(post.publishDate) { "Publish date must not be null" }
        val body = data.body.orEmpty()
        val linkUrl = data.link.orEmpty()
        val analyticsName = post.analyticsName.orEmpty()
        val advertisement = post.adInfo != null
        val impressionUrl = post.adInfo?.impressionUrl.orEmpty()
        val clickUrl = post.adInfo?.clickUrl.orEmpty()
        val thirdPartyImpressionUrl = post.adInfo?.thirdPartyImpressionUrl.orEmpty()
        val thirdPartyClickUrl = post.adInfo?.thirdPartyClickUrl.orEmpty()
        val logoUrl = partner?.logoImageUrl.orEmpty()
        val headerImageUrl = partner?.headerImageUrl.orEmpty()
        // A post is a native offer when its type is BENEFIT_LOOKUP or data is shoppable.
        val isNativeOffer = post.type == ContentCellType.BENEFIT_LOOKUP || data.shoppable
        // The nested cell reuses the outer cell's id, partner and tracking values; its header is
        // the post body and its description is the perk's flag text, which may be null.
        val announcement = if (benefit != null && isNativeOffer) {
            AnnouncementCell(
                id = postId,
                type = ContentCellType.ANNOUNCEMENT,
                partnerId = partnerId,
                partnerName = partnerName,
                partnerImageUrl = logoUrl,
                partnerBackgroundImageUrl = headerImageUrl,
                announceableSubdomain = subdomain,
                announceableHeader = body,
                announceableDescription = perk?.flagText,
                isAdvert = advertisement,
                impressionTrackingUrl = impressionUrl,
                clickTrackingUrl = clickUrl,
                thirdPartyImpressionUrl = thirdPartyImpressionUrl,
                thirdPartyClickUrl = thirdPartyClickUrl,
                analyticsName = analyticsName,
                publishedDate = publishDate,
                flightId = flightId,
                discloseAd = advertisement && post.adInfo?.discloseAd != false,
                benefit = benefit,
                subCategoryIds = post.subCategoryIds.orEmpty(),
                postScore = post.postScore,
                isBlackoutMode = enabled,
                feedType = feedType
            )
        } else {
            null
        }
        // Each candidate is skipped when null or blank; for example, a blank headline, a null perk
        // and a named benefit give the benefit name, and no usable source gives an empty string.
        val headline = post.data?.headline.takeUnless { it.isNullOrBlank() }
            ?: perk?.info.takeUnless { it.isNullOrBlank() }
            ?: benefit?.name.takeUnless { it.isNullOrBlank() }
            ?: perk?.perkText.takeUnless { it.isNullOrBlank() }
            ?: ""

        // hasShoppable mirrors isNativeOffer even when no benefit resolved, so it can be true
        // while announcementCell is null.
        ImageCell(
            id = postId,
            type = ContentCellType.IMAGE,
            partnerId = partnerId,
            partnerName = partnerName,
            partnerImageUrl = logoUrl,
            partnerBackgroundImageUrl = headerImageUrl,
            analyticsName = analyticsName,
            isAdvert = advertisement,
            impressionTrackingUrl = impressionUrl,
            clickTrackingUrl = clickUrl,
            thirdPartyImpressionUrl = thirdPartyImpressionUrl,
            thirdPartyClickUrl = thirdPartyClickUrl,
            announcementCell = announcement,
            hasShoppable = isNativeOffer,
            headline = headline,
            body = body,
            image = image,
            link = linkUrl,
            publishedDate = publishDate,
            flightId = flightId,
            discloseAd = advertisement && post.adInfo?.discloseAd != false,
            trackingPostType = (post.typeString ?: post.type.analyticsValue),
            benefit = benefit,
            subCategoryIds = post.subCategoryIds.orEmpty(),
            postScore = post.postScore,
            isBlackoutMode = enabled,
            feedType = feedType
        )
    }
}
