package app.access.ui

/** Shows that the perk has run out of codes. */
interface OutOfCodesView2 {
    fun showOutOfCodesError(isTestAccount: Boolean)
}
