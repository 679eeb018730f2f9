/*
 * Maps a YouTube post from the processing scope into a YouTubeCell. Partner images and ad tracking
 * URLs become empty strings when absent. A null video id or publish date makes requireNotNull
 * throw IllegalArgumentException.
 */
package app.feed.cells

import app.pages.ContentCellProcessScope
import com.beldevel.pages.views.cells.youtube.YouTubeCell
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell

internal class YouTubeCellMapper : ContentCellProcessor {

    /**
     * Inside with(scope), names such as postId, partnerId, data, flightId, feedType and enabled
     * resolve against the scope, and enabled supplies isBlackoutMode.
     */
    override suspend fun process(scope: ContentCellProcessScope): IContentCell = with(scope) {
        // priorityId is always null here. discloseAd is true only when adInfo exists and its
        // discloseAd flag is not false, so a missing flag still discloses.
        YouTubeCell(
            id = postId,
            type = ContentCellType.YOUTUBE,
            partnerId = partnerId,
            partnerName = partnerName,
            partnerImageUrl = partner?.logoImageUrl.orEmpty(),
            partnerBackgroundImageUrl = partner?.headerImageUrl.orEmpty(),
            analyticsName = post.analyticsName.orEmpty(),
            isAdvert = post.adInfo != null,
            impressionTrackingUrl = post.adInfo?.impressionUrl.orEmpty(),
            clickTrackingUrl = post.adInfo?.clickUrl.orEmpty(),
            thirdPartyImpressionUrl = post.adInfo?.thirdPartyImpressionUrl.orEmpty(),
            thirdPartyClickUrl = post.adInfo?.thirdPartyClickUrl.orEmpty(),
            youtubeVideoTitle = data.youtubeVideoTitle,
            youtubeVideoId = requireNotNull(data.youtubeVideoId) { "youtubeVideoId must not be null" },
            publishedDate = requireNotNull(post.publishDate) { "publishDate must not be null" },
            priorityId = null,
            flightId = flightId,
            discloseAd = post.adInfo != null && post.adInfo?.discloseAd != false,
            trackingPostType = ContentCellType.YOUTUBE.analyticsValue,
            feedType = feedType,
            subCategoryIds = post.subCategoryIds.orEmpty(),
            postScore = post.postScore,
            isBlackoutMode = enabled,
        )
    }
}
