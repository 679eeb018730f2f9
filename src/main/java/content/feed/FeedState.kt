/*
 * Mutable state for one feed screen: the selected cell and its index, a feed type that starts at
 * the home feed value, and a CTA link listener. The announcement comes from the current cell and
 * is null when there is none.
 */
package content.feed

import announcement.AnnouncementCell
import app.deeplink3.OffersHandler
import app.pages.QuameRiaLauncher
import com.beldevel.san.content.models.FeedType

class FeedState internal constructor(

        val source: QuameRiaLauncher,
        apiService: OffersHandler
) {

    var index: Int? = null
    var cell: ImageCell? = null
    var feedType: String = FeedType.HomeFeed.value

    var listener: CtaLinkListener? = null

    val announcementCell: AnnouncementCell?
        get() = cell?.announcementCell

    interface CtaLinkListener {
        fun launchCtaLink(link: String): Boolean
    }

}
