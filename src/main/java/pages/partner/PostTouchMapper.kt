/*
 * Calls clearLink on the cell in place and returns that same FeedItemCell instance; any other
 * input makes the cast throw.
 */
package pages.partner

import content.feed.FeedItemCell

internal class PostTouchMapper : (Any?) -> FeedItemCell {

    override fun invoke(cell: Any?): FeedItemCell {
        val post = cell as FeedItemCell
        return post.apply {
            clearLink()
        }
    }
}
