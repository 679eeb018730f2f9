/*
 * Each read of country builds a new CountryModel from the store's current fields, giving a value
 * snapshot rather than a live view.
 */
@file:JvmName("IGeolocatedCountryStoreKt")

package com.beldevel.country.models

val IGeolocatedCountryStore.country: ICountry
    get() = CountryModel(
        countryOfStudyId,
        countryOfStudyName,
        countryOfStudyRegionId,
        countryOfStudyRegionCode,
        countryOfStudyCultureCode,
        termsAgreementMode
    )
