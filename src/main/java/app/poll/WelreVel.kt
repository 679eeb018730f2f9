/*
 * Holds one poll post as a feed content cell: the question, its options and display mode, plus the
 * content, ad-tracking and sub-category fields that the three implemented interfaces require.
 */
package app.poll

import advertising.AdTrackingInfo
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.ISubCategoryProvider
import org.joda.time.DateTime

/**
 * The list itself is read-only, but its PollOptionItem elements have var fields, so
 * WelreVelViewModel can change option selection in place. trackingPostType defaults to
 * type.analyticsValue, taken from the type argument of the same call. priorityId defaults to null.
 */
data class WelreVel( override val id: String
                , override val type: ContentCellType
                , override val partnerId: String
                , override val partnerName: String
                , override val partnerImageUrl: String
                , override val partnerBackgroundImageUrl: String?
                , override val analyticsName: String
                , override var isAdvert: Boolean
                , override var impressionTrackingUrl: String?
                , override var clickTrackingUrl: String?
                , override var thirdPartyImpressionUrl: String?
                , override var thirdPartyClickUrl: String?
                , val question: String
                , val pollOptionItems: List<PollOptionItem>
                , val pollMode: PollMode
                , override val publishedDate: DateTime
                , override var priorityId: String? = null
                , override var flightId: String?
                , override var discloseAd: Boolean
                , override val trackingPostType: String = type.analyticsValue
                , override val subCategoryIds: List<String>
                , override val postScore: Float?
                , override val isBlackoutMode: Boolean
                , override val feedType: String
) : IContentCell, AdTrackingInfo, ISubCategoryProvider
