package pages

import com.beldevel.san.content.models.FeedType

/** A screen that shows a feed and tells which. */
interface ProvidesCurrentFeedType {
    val currentFeedType: FeedType?
}
