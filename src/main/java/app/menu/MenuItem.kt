/*
 * One menu entry: untyped, nullable text and icon plus an optional click listener.
 */
package app.menu

data class MenuItem(
        val text : Any?,
        val icon : Any?,
        val onClickListener : ViewClickListener?
        )
