/*
 * Content cell contract that also carries ad tracking data, adds a video id and requires each
 * restated inherited property.
 */
package app.youtube

import advertising.AdTrackingInfo
import com.beldevel.san.content.models.IContentCell

interface YouTubeContentCell : IContentCell, AdTrackingInfo {
    val videoId: String

    override val feedType: String

    override val id: String

    override val partnerId: String

    override val partnerName: String

    override val trackingPostType: String
}
