package settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.settings.views.CountryOfStudyPreference

/**
 * Opens the country-of-study picker once the preference can be picked. Picking a country stores it
 * as the user's country, makes it the app's current country (a CountryRefreshEvent on the bus), shows
 * it on the preference, reports it and tells the screen to reload.
 */
class CountryOfStudyClickListener(private val preference: CountryOfStudyPreference) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(clicked: Preference): Boolean {
        if (!preference.isCountrySelectable) return false
        val countries = preference.countries.toList()
        val selected = countries.indexOfFirst { it.id == preference.currentCountry?.id }
        AlertDialog.Builder(preference.context)
            .setTitle(preference.title)
            .setSingleChoiceItems(countries.map { it.name }.toTypedArray(), selected) { dialog, which ->
                dialog.dismiss()
                val country = countries[which]
                if (country.id != preference.currentCountry?.id) {
                    preference.geolocatedCountryStore.get().setGeolocatedCountry(country)
                    preference.currentCountry = country
                    preference.analyticsTracker.post(CountryRefreshEvent(country))
                    preference.countryOfStudyText?.text = country.name
                    preference.countryStoreProvider.get().sendEvent(
                        AnalyticsEvent(
                            Pair("category", "account"),
                            Pair("action", "Country Of Study Changed"),
                            Pair("label", country.regionCode)
                        )
                    )
                    preference.preferenceSettings?.onCountryChanged()
                }
            }
            .show()
        return true
    }
}
