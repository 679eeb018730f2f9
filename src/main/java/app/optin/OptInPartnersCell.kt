package app.optin

import com.beldevel.futures.model.UDSubscriptionData
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import org.joda.time.DateTime

/**
 * The opted-in partners cell of a feed: the subscriptions it shows, the link of its button (empty:
 * no button) and whether it goes above every other cell.
 */
data class OptInPartnersCell(
    val alwaysFirst: Boolean,
    val buttonLink: String,
    val subscriptions: List<UDSubscriptionData>,
    override val feedType: String,
    override val id: String = "opt_in_partners",
    override val type: ContentCellType = ContentCellType.OPT_IN_PARTNERS,
    override val publishedDate: DateTime = DateTime().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0),
    override val trackingPostType: String = type.analyticsValue,
    override val postScore: Float? = null,
    override val isBlackoutMode: Boolean = false,
    override val analyticsName: String = "",
    override val partnerBackgroundImageUrl: String? = null,
    override val partnerImageUrl: String? = null,
    override val partnerName: String? = null,
    override val partnerId: String = ""
) : IContentCell
