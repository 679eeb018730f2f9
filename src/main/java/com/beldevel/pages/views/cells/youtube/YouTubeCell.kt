/*
 * Holds one YouTube content item from a feed, with its partner, ad-tracking and scoring data.
 * @Parcelize generates its Parcelable code from the constructor properties so it can be written to
 * a Parcel.
 */
package com.beldevel.pages.views.cells.youtube

import android.os.Parcelable
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.ISubCategoryProvider
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import app.youtube.YouTubeContentCell

@Parcelize
data class YouTubeCell(
    override val id: String,
    override val type: ContentCellType,
    override val partnerId: String,
    override val partnerName: String,
    override val partnerImageUrl: String?,
    override val partnerBackgroundImageUrl: String?,
    override val analyticsName: String,

    override var isAdvert: Boolean,
    override var impressionTrackingUrl: String?,
    override var clickTrackingUrl: String?,
    override var thirdPartyImpressionUrl: String?,
    override var thirdPartyClickUrl: String?,

    val youtubeVideoTitle: String?,
    val youtubeVideoId: String,

    override val publishedDate: DateTime,
    override var priorityId: String?,
    override var flightId: String?,
    override var discloseAd: Boolean,

    override val trackingPostType: String,

    override val feedType: String,

    override val subCategoryIds: List<String>,
    override val postScore: Float?,
    override val isBlackoutMode: Boolean
) : YouTubeContentCell, Parcelable, ISubCategoryProvider {
    /**
     * Exposes youtubeVideoId under the name that YouTubeContentCell requires.
     */
    override val videoId: String
        get() = youtubeVideoId
}
