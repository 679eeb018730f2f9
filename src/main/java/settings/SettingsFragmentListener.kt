package settings

/**
 * What the activity hosting [SettingsFragment] does for it: it shows the fragment's title.
 */
interface SettingsFragmentListener : TitleListener
