/*
 * Exposes items as a lazy Sequence alongside a count; covariant in T.
 */
package ui.paging

interface PagingSource<out T : Any> {

    val pagedFlow: Sequence<T>

    val count: Int
}
