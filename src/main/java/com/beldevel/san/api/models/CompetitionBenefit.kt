/*
 * Gson model for a competition-style benefit: each constructor property is read from the JSON key
 * in its @Json annotation, and the two date fields are parsed through DateTimeJsonAdapter. The
 * class fills both the IBenefit and ICompetitionData contracts. The "type" key becomes
 * benefitType, while id and title also serve as the competition identifier and display name.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName as Json
import com.google.gson.annotations.JsonAdapter

import com.beldevel.san.api.DateTimeJsonAdapter

import org.joda.time.DateTime

data class CompetitionBenefit(
        override val body: String = "",
        @Json("id")
        override val id: String = "",
        @JsonAdapter(DateTimeJsonAdapter::class)
        @Json("startDate")
        override val startDate: DateTime? = null,
        @JsonAdapter(DateTimeJsonAdapter::class)
        @Json("endDate")
        override val endDate: DateTime? = null,
        @Json("url")
        override val url: String,
        @Json("termsAndConditions")
        val termsAndConditions: String? = "",
        @Json("buttonText")
        val buttonText: String = "",
        @Json("checkBackContent")
        val checkBackContent: String = "",
        @Json("checkBackHeader")
        val checkBackHeader: String = "",
        @Json("description")
        val description: String = "",
        @Json("enteredCompetitionText")
        val enteredCompetitionText: String = "",
        @Json("imageUrl")
        val imageUrl: String = "",
        @Json("numberOfWinners")
        val numberOfWinners: Int = 0,
        @Json("numberOfEntries")
        val numberOfEntries: Int = 0,
        @Json("partnerId")
        val partnerId: String = "",
        @Json("prizeDescription")
        val prizeDescription: String = "",
        @Json("regionCode")
        val regionCode: String = "",
        @Json("regionId")
        val regionId: String = "",
        @Json("status")
        val status: String = "",
        @Json("successfulCallToActionText")
        val successfulCallToActionText: String = "",
        @Json("successfulCallToActionUrl")
        val successfulCallToActionUrl: String = "",
        @Json("successfulContent")
        val successfulContent: String = "",
        @Json("successfulHeader")
        val successfulHeader: String = "",
        @Json("title")
        val title: String = "",
        @Json("type")
        override val benefitType: BenefitType = BenefitType.GIVEAWAY,
        @Json("unsuccessfulContent")
        val unsuccessfulContent: String = "",
        @Json("unsuccessfulHeader")
        val unsuccessfulHeader: String = "",
        @Json("additionalContentImageUrl")
        val additionalContentImageUrl: String = "",
        @Json("additionalContentLink")
        val additionalContentLink: String = "",
        @Json("additionalContentButtonText")
        val additionalContentButtonText: String = "",
        @Json("additionalContentType")
        val additionalContentType: CompetitionAdditionalContentType = CompetitionAdditionalContentType.NOTHING
) : IBenefit, ICompetitionData {
    // These two values are copied from id and title once, when the constructor runs. As body
    // properties, they are left out of the data class's equals, hashCode, toString and componentN
    // functions, but copy() recomputes them from the new id and title.
    override val competitionId: String = id
    override val name: String = title
}
