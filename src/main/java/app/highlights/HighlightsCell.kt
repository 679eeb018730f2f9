/*
 * Models a highlights entry in the content feed as an IContentCell, adding category and
 * subcategory strings; only id and isBlackoutMode have no default.
 */
package app.highlights

import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import org.joda.time.DateTime

/**
 * trackingPostType defaults from whatever type is passed, and publishedDate defaults to the moment
 * of construction, which data-class equality also compares.
 */
data class HighlightsCell(
    override val id: String,
    override val type: ContentCellType = ContentCellType.HIGHLIGHTS,
    override val publishedDate: DateTime = DateTime(),
    override val trackingPostType: String = type.analyticsValue,
    override val postScore: Float? = null,
    override val isBlackoutMode: Boolean,
    override val feedType: String = "",
    override val analyticsName: String = "",
    override val partnerBackgroundImageUrl: String? = null,
    override val partnerImageUrl: String? = null,
    override val partnerName: String? = null,
    override val partnerId: String = "",
    val category: String = "",
    val subcategory: String = ""
) : IContentCell
