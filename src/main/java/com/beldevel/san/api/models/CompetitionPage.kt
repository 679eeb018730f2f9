/*
 * Gson model of a competition's details that implements ICompetitionPage. Each property is read
 * from the JSON key named in its annotation. Start and end dates are held as Joda DateTime values.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CompetitionPage(
        @SerializedName("content")
        override val content: String,
        @SerializedName("endDate")
        override val endDate: DateTime,
        @SerializedName("headline")
        override val headline: String,
        @SerializedName("id")
        override val id: String,
        @SerializedName("prizeDescription")
        override val prizeDescription: String?,
        @SerializedName("imageUrl")
        override val imageUrl: String,
        @SerializedName("name")
        override val name: String,
        @SerializedName("numberOfWinners")
        override val numberOfWinners: Int,
        @SerializedName("numberOfEntries")
        override val numberOfEntries: Int,
        @SerializedName("partnerId")
        override val partnerId: String,
        @SerializedName("regionId")
        override val regionId: String,
        @SerializedName("startDate")
        override val startDate: DateTime,
        @SerializedName("enteredCompetitionText")
        override val submittedText: String,
        @SerializedName("successfulCallToActionUrl")
        override val successfulCallToActionUrl: String,
        @SerializedName("termsAndConditions")
        override val termsAndConditions: String
) : ICompetitionPage
