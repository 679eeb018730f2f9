/*
 * Describes one partner content cell as an immutable IContentCell value; only isBlackoutMode and
 * feedType must be given, and every other property has a default.
 */
package app.content.cells

import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import org.joda.time.DateTime

/**
 * publishedDate defaults to construction time with minutes and seconds zeroed but milliseconds
 * kept, and trackingPostType follows whatever type is passed.
 */
data class GarraRiaCell(
  override val id: String = "my_partners",
  override val type: ContentCellType = ContentCellType.MY_PARTNERS,
  override val publishedDate: DateTime = DateTime()
      .withMinuteOfHour(0)
      .withSecondOfMinute(0),
  override val trackingPostType: String = type.analyticsValue,
  override val postScore: Float? = null,
  override val isBlackoutMode: Boolean,
  override val feedType: String,
  override val analyticsName: String = "",
  override val partnerBackgroundImageUrl: String? = null,
  override val partnerImageUrl: String? = null,
  override val partnerName: String? = null,
  override val partnerId: String = ""
) : IContentCell
