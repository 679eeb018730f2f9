package app.access.ui

/** Shows the progress of a new code being fetched. */
interface NewCodeView {
    fun showViewForGettingNewCode()
}
