/*
 * Event asking for a scroll position, where pos defaults to zero.
 */
package events.categories

data class SetScrollPosition(val pos: Int = 0) : Event()
