package app.access.ui

/** Shows that the perk has run out of codes. */
interface OutOfCodesErrorView {
    fun showOutOfCodesError(isTestAccount: Boolean)
}
