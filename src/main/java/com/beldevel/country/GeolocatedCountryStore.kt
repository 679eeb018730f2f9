/*
 * Keeps one geolocated country as six SharedPreferences entries and reads it back one field at a
 * time. setGeolocatedCountry puts all six keys in one editor and commits them synchronously, so a
 * read made after it returns true sees the new values. Each getter reads the preferences again on
 * every access, with nothing cached here.
 */
package com.beldevel.country

import android.content.SharedPreferences
import com.beldevel.country.models.ICountry
import com.beldevel.country.models.IGeolocatedCountryStore
import com.beldevel.country.models.TermsAgreementMode

/**
 * The country the user was last geolocated to, kept in [preferences]. Until one is stored every
 * text is blank, so the stored country does not pass ICountry.assertValid.
 */
class GeolocatedCountryStore(private val preferences: SharedPreferences) : IGeolocatedCountryStore {
    /**
     * These five getters turn a missing key or a stored null into an empty string through orEmpty,
     * so none of them returns null.
     */
    override val countryOfStudyId: String get() = preferences.getString(KEY_ID, "").orEmpty()
    override val countryOfStudyName: String get() = preferences.getString(KEY_NAME, "").orEmpty()
    override val countryOfStudyRegionId: String get() = preferences.getString(KEY_REGION_ID, "").orEmpty()
    override val countryOfStudyRegionCode: String get() = preferences.getString(KEY_REGION_CODE, "").orEmpty()
    override val countryOfStudyCultureCode: String get() = preferences.getString(KEY_CULTURE_CODE, "").orEmpty()
    /**
     * Maps the stored int back to a constant by its value field. An absent key gives
     * AGREE_MANUALLY, and so does an int that matches no constant, such as 99.
     */
    override val termsAgreementMode: TermsAgreementMode
        get() = preferences.getInt(KEY_TERMS_MODE, TermsAgreementMode.AGREE_MANUALLY.value).let { stored ->
            TermsAgreementMode.values().firstOrNull { it.value == stored } ?: TermsAgreementMode.AGREE_MANUALLY
        }

    /** Stores every field of [country]; true when the preferences were written. */
    override fun setGeolocatedCountry(country: ICountry): Boolean =
        preferences.edit()
            .putString(KEY_ID, country.id)
            .putString(KEY_NAME, country.name)
            .putString(KEY_REGION_ID, country.regionId)
            .putString(KEY_REGION_CODE, country.regionCode)
            .putString(KEY_CULTURE_CODE, country.cultureCode)
            .putInt(KEY_TERMS_MODE, country.termsAgreementMode.value)
            .commit()

    /**
     * Values are read back only under these exact keys. If a key is renamed, values saved under
     * the old key are no longer read, and the getters return their defaults.
     */
    private companion object {
        const val KEY_ID = "geolocated_country_id"
        const val KEY_NAME = "geolocated_country_name"
        const val KEY_REGION_ID = "geolocated_country_region_id"
        const val KEY_REGION_CODE = "geolocated_country_region_code"
        const val KEY_CULTURE_CODE = "geolocated_country_culture_code"
        const val KEY_TERMS_MODE = "geolocated_country_terms_agreement_mode"
    }
}
