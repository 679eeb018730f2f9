/*
 * Read-only view of a country, produced by CountryModel and by the store's country extension.
 */
package com.beldevel.country.models

interface ICountry {
    val id: String
    val name: String
    val regionId: String
    val regionCode: String
    val cultureCode: String
    val termsAgreementMode: TermsAgreementMode
}
