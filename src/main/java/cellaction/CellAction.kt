package cellaction

/** A cell's call to action: the button copy and the link it opens. */
data class CellAction(val title: String?, val url: String)
