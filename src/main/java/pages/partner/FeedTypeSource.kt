/*
 * Re-declares the inherited current-feed-type property as a FeedType for partner pages.
 */
package pages.partner

import com.beldevel.san.content.models.FeedType

interface FeedTypeSource : pages.ProvidesCurrentFeedType {
    override val currentFeedType: FeedType
}
