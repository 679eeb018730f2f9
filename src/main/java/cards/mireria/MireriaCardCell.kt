/*
 * Holds the data for one Mireria card shown in a content feed, as a data class that acts both as a
 * content cell and as ad tracking info. Every field except feedType has a default, so callers pass
 * only what differs.
 */
package cards.mireria

import advertising.AdTrackingInfo
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import org.joda.time.DateTime

/**
 * id defaults to mireriaName. publishedDate defaults to the start of the current hour, so a cell
 * built at 14:37:12.500 gets 14:00:00.000. isAdvert defaults to true, and the tracking fields and
 * ad flags are var, so they can be set after construction.
 */
data class MireriaCardCell(val mireriaName: String = "",
    override val id: String = mireriaName,
    override val type: ContentCellType = ContentCellType.MIRERIA,
    override val trackingPostType: String =
        ContentCellType.MIRERIA.analyticsValue,
    override val publishedDate: DateTime = DateTime.now()
        .withMinuteOfHour(0)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0),
    val imageUrl: String = "",
    val ctaCopy: String = "",
    val destinationUrl: String? = "",
    override var clickTrackingUrl: String? = null,
    override var impressionTrackingUrl: String? = null,
    override var thirdPartyImpressionUrl: String? = null,
    override var thirdPartyClickUrl: String? = null,
    override var flightId: String? = null,
    override var isAdvert: Boolean = true,
    override var discloseAd: Boolean = false,
    override var priorityId: String? = null,
    override val postScore: Float? = null,
    override val isBlackoutMode: Boolean = false,
    override val feedType: String,
    override val analyticsName: String = "",
    override val partnerBackgroundImageUrl: String? = null,
    override val partnerImageUrl: String? = null,
    override val partnerName: String? = null,
    override val partnerId: String = "") : IContentCell, AdTrackingInfo
