package settings

/**
 * Told by [com.beldevel.settings.views.CountryOfStudyPreference] when a new country of study has
 * been picked, so the settings screen reloads its content for it.
 */
fun interface ProgressCallback {
    fun onCountryChanged()
}
