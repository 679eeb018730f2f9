/*
 * Feed cell that carries a list of recommended benefits; only id is mutable, and unless given, the
 * type is BENEFITS and the published date is the moment of construction.
 */
package feed.benefits

import com.beldevel.san.api.models.RecommendedBenefit
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import org.joda.time.DateTime

data class BenefitFeedCell(
    override var id: String,
    override val type: ContentCellType = ContentCellType.BENEFITS,
    override val publishedDate: DateTime = DateTime(),
    val benefits: List<RecommendedBenefit>,
    override val trackingPostType: String = type.analyticsValue,
    override val postScore: Float? = null,
    override val isBlackoutMode: Boolean,
    override val feedType: String,
    override val analyticsName: String = "",
    override val partnerName: String? = null,
    override val partnerImageUrl: String? = null,
    override val partnerBackgroundImageUrl: String? = null,
    override val partnerId: String = "",
) : IContentCell
