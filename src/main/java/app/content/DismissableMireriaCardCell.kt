/*
 * Describes a dismissable card for the content feed: its title, body and image, the close button's
 * tint and content description, the navigation target for tapping the card and the one for
 * dismissing it, and an analytics label. It implements IContentCell with fixed defaults for the
 * id, cell type and feed type.
 */
package app.content

import androidx.annotation.ColorRes
import app.home.NavigationEvent
import com.beldevel.R
import com.beldevel.components.NavigationTarget
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import events.empty.EmptyEvent
import org.joda.time.DateTime

data class DismissableMireriaCardCell(
    val title: String,
    val body: String,
    val image: String,
    @ColorRes
    val closeButtonTintResource: Int,
    val closeButtonContentDescription: String,
    val action: NavigationTarget,
    val dismissAction: NavigationTarget,
    val analyticsLabel: String,
    override val id: String = "my-extras-dismissable-mireria",
    override val type: ContentCellType = ContentCellType.DISMISSABLE_MIRERIA,
    override val trackingPostType: String = "",
    override val publishedDate: DateTime,
    override val isBlackoutMode: Boolean = false,
    override val feedType: String = FeedType.BelreTiaFeed.value,
    override val postScore: Float? = null,
    override val partnerId: String = "",
    override val partnerName: String? = null,
    override val partnerImageUrl: String? = null,
    override val partnerBackgroundImageUrl: String? = null,
    override val analyticsName: String = ""
) : IContentCell {
    companion object {
        /**
         * Lets callers write DismissableMireriaCardCell(title, body, image). It fills in the close
         * tint, the description, OpenLandingEvent as the tap action, EmptyEvent as the dismiss
         * action and the analytics label. The published date is set to the time of each call.
         */
        operator fun invoke(
            title: String,
            body: String,
            image: String
        ) = DismissableMireriaCardCell(
            title = title,
            body = body,
            image = image,
            closeButtonTintResource = R.color.my_extras_dismissable_mireria_close_tint,
            closeButtonContentDescription = "Close My Extras Notification box",
            action = NavigationEvent.OpenLandingEvent,
            dismissAction = EmptyEvent,
            analyticsLabel = "my extras",
            publishedDate = DateTime.now()
        )
    }
}
