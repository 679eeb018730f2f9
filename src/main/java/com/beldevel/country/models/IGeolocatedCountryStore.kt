/*
 * Exposes the stored country of study field by field. setGeolocatedCountry takes a whole ICountry
 * and returns a Boolean result.
 */
package com.beldevel.country.models

interface IGeolocatedCountryStore {
    val countryOfStudyId: String
    val countryOfStudyName: String
    val countryOfStudyRegionId: String
    val countryOfStudyRegionCode: String
    val countryOfStudyCultureCode: String
    val termsAgreementMode: TermsAgreementMode
    fun setGeolocatedCountry(country: ICountry): Boolean
}
