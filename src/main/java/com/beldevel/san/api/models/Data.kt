/*
 * Data is a single Gson model that carries fields for several content kinds: competitions, polls,
 * YouTube videos, offers and benefits. A given payload may fill only some of its fields. Dates are
 * parsed into Joda DateTime by DateTimeJsonAdapter, and poll options are parsed by
 * ListPollOptionDeserializer. The overridden body, competitionId, startDate and endDate fields
 * satisfy ICompetitionData.
 */
package com.beldevel.san.api.models

import com.beldevel.san.api.DateTimeJsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Some JSON keys map to renamed properties: title goes to youtubeVideoTitle, question to
 * pollQuestion and options to pollOptions. Because every parameter has a default, keys missing
 * from the JSON keep the null, 0 or false defaults.
 */
data class Data(
    @field:SerializedName("body")
    override val body: String? = null,

    @field:SerializedName("buttonText")
    val buttonText: String? = null,

    @field:SerializedName("callToAction")
    val callToAction: CallToAction? = null,

    @field:SerializedName("competitionId")
    override val competitionId: String? = null,

    @field:SerializedName("startDate")
    @field:JsonAdapter(DateTimeJsonAdapter::class)
    override val startDate: DateTime? = null,

    @field:SerializedName("endDate")
    @field:JsonAdapter(DateTimeJsonAdapter::class)
    override val endDate: DateTime? = null,

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("headline")
    val headline: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("options")
    @field:JsonAdapter(ListPollOptionDeserializer::class)
    val pollOptions: List<PollOption>? = null,

    @field:SerializedName("numberOfEntries")
    val numberOfEntries: Int = 0,

    @field:SerializedName("question")
    val pollQuestion: String? = null,

    @field:SerializedName("shoppable")
    val shoppable: Boolean = false,

    @field:SerializedName("subdomain")
    val subdomain: String? = null,

    @field:SerializedName("title")
    val youtubeVideoTitle: String? = null,

    @field:SerializedName("youtubeId")
    val youtubeVideoId: String? = null,

    @field:SerializedName("offerId")
    val offerId: String? = null,

    @field:SerializedName("benefitId")
    val benefitId: String? = null,

    @field:SerializedName("benefitName")
    val benefitName: String? = null,

    @field:SerializedName("benefitType")
    val benefitType: BenefitType? = null,

    @field:SerializedName("benefitUrl")
    val benefitUrl: String? = null
) : ICompetitionData
