/*
 * Predicate that keeps cells whose hasShoppable is true; any input that is not a FeedItemCell
 * makes the cast throw.
 */
package pages.partner

import content.feed.FeedItemCell

internal class PostKeyMapper : (Any?) -> Boolean {

    override fun invoke(cell: Any?): Boolean {
        val post = cell as FeedItemCell
        return post.hasShoppable()
    }
}
