package settings

/**
 * The host of a settings screen: told the title to show when the screen comes to the front.
 */
interface TitleListener {
    fun onTitleChange(title: String)
}
