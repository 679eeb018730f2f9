package app.feed.cells

import app.pages.ContentCellProcessScope
import com.beldevel.pages.views.cells.youtube.YouTubeCell
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell

internal class YouTubeCellMapper : ContentCellProcessor {

    /**
     * The cast throws ClassCastException if the source is not a ContentCellProcessScope.
     */
    override suspend fun ContentCellSource.process(): IContentCell = with(this as ContentCellProcessScope) {
        // A missing video id or publish date throws IllegalArgumentException. discloseAd is true
        // when an ad exists, unless its flag is false.
        YouTubeCell(
            contentCellId = postId,
            contentCellType = ContentCellType.YOUTUBE,
            partnerId = partnerId,
            partnerName = partnerName,
            profileImageUrl = partner?.logoImageUrl.orEmpty(),
            headerImageUrl = partner?.headerImageUrl.orEmpty(),
            analyticsName = post.analyticsName.orEmpty(),
            hasAd = post.adInfo != null,
            impressionUrl = post.adInfo?.impressionUrl.orEmpty(),
            clickUrl = post.adInfo?.clickUrl.orEmpty(),
            thirdPartyImpressionUrl = post.adInfo?.thirdPartyImpressionUrl.orEmpty(),
            thirdPartyClickUrl = post.adInfo?.thirdPartyClickUrl.orEmpty(),
            youtubeVideoTitle = data.youtubeVideoTitle,
            youtubeVideoId = requireNotNull(data.youtubeVideoId) { "youtubeVideoId must not be null" },
            publishDate = requireNotNull(post.publishDate) { "publishDate must not be null" },
            null,
            flightId = flightId,
            discloseAd = post.adInfo != null && post.adInfo?.discloseAd != false,
            analyticsValue = ContentCellType.YOUTUBE.analyticsValue,
            feedType = feedType,
            subCategoryIds = post.subCategoryIds.orEmpty(),
            postScore = post.postScore,
            isEnabled = enabled,
        )
    }
}
