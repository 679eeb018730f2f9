/*
 * Image feed item that carries content, partner details and ad tracking URLs, and fills the
 * feed-cell, item and sub-category contracts from its constructor properties. The link, ad flags
 * and tracking fields are vars and can change after creation.
 */
package content.feed

import announcement.AnnouncementCell
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.ISubCategoryProvider
import org.joda.time.DateTime
import solviria.SolviRiaItem

/**
 * As a data class, equals, hashCode and copy use every constructor property, the mutable ones
 * included. Calling clearLink or changing a tracking URL therefore changes equality and hash, so
 * an instance should not be mutated while it is a key in a hashed collection.
 */
data class ImageCell(

        override val id: String,
        override val type: ContentCellType,
        override val partnerId: String,
        override val partnerName: String?,
        override val partnerImageUrl: String?,
        override val partnerBackgroundImageUrl: String?,
        override val analyticsName: String,
        override var isAdvert: Boolean,
        override var impressionTrackingUrl: String?,
        override var clickTrackingUrl: String?,
        override var thirdPartyImpressionUrl: String?,
        override var thirdPartyClickUrl: String?,
        val announcementCell: AnnouncementCell?,
        private val hasShoppable: Boolean,
        override val headline: String,
        override val body: String,
        val image: String,
        override var link: String,
        override val publishedDate: DateTime,
        override var priorityId: String? = null,
        override var flightId: String?,
        override var discloseAd: Boolean,
        override val trackingPostType: String,
        override val benefit: IBenefit?,
        override val subCategoryIds: List<String>,
        override val postScore: Float?,
        override val isBlackoutMode: Boolean,
        override val feedType: String) : FeedItemCell, SolviRiaItem, ISubCategoryProvider {

    /**
     * The button label is served from the image value rather than from a field of its own.
     */
    override val buttonLabel get() = image

    override fun clearLink() { link = "" }
    override fun hasShoppable() = hasShoppable

    /**
     * Exposes the same private flag that hasShoppable() returns, but as a property.
     */
    val shoppable get() = hasShoppable
}
