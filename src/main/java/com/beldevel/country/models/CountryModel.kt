/*
 * Holds one country decoded from JSON by key name. termsAgreementMode arrives as an integer and
 * passes through TermsAgreementMode's adapter, which maps unknown numbers to AGREE_SPLIT.
 */
package com.beldevel.country.models

import com.google.gson.annotations.SerializedName

data class CountryModel(
    @SerializedName("id")
    override val id: String,
    @SerializedName("name")
    override val name: String,
    @SerializedName("regionId")
    override val regionId: String,
    @SerializedName("regionCode")
    override val regionCode: String,
    @SerializedName("cultureCode")
    override val cultureCode: String,
    @SerializedName("termsAgreementMode")
    override val termsAgreementMode: TermsAgreementMode
) : ICountry
