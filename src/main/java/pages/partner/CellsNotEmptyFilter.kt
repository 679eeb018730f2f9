/*
 * Predicate that is true only for FeedItemCell instances; null and every other type give false.
 */
package pages.partner

import content.feed.FeedItemCell

internal class CellsNotEmptyFilter : (Any?) -> Boolean {

    override fun invoke(cell: Any?): Boolean {
        return when (cell) {
            is FeedItemCell -> true
            else -> false
        }
    }
}
