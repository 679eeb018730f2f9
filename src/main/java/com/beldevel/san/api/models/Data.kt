package com.beldevel.san.api.models

import com.beldevel.san.api.DateTimeJsonAdapter
import eb.a_2
import eb.b_2
import org.joda.time.DateTime

/**
 * Poll, video, competition and benefit fields share this one class, so every property has a
 * default and most are nullable; numberOfEntries and shoppable fall back to 0 and false. Some
 * properties carry a different tag string from their name: youtubeVideoTitle is "title",
 * pollOptions "options", pollQuestion "question".
 */
data class Data(
    @field:b_2("body")
    override val body: String? = null,

    @field:b_2("buttonText")
    val buttonText: String? = null,

    @field:b_2("callToAction")
    val callToAction: CallToAction? = null,

    @field:b_2("competitionId")
    override val competitionId: String? = null,

    @field:b_2("startDate")
    @field:a_2(DateTimeJsonAdapter::class)
    override val startDate: DateTime? = null,

    @field:b_2("endDate")
    @field:a_2(DateTimeJsonAdapter::class)
    override val endDate: DateTime? = null,

    @field:b_2("image")
    val image: String? = null,

    @field:b_2("headline")
    val headline: String? = null,

    @field:b_2("link")
    val link: String? = null,

    @field:b_2("options")
    @field:a_2(ListPollOptionDeserializer::class)
    val pollOptions: List<PollOption>? = null,

    @field:b_2("numberOfEntries")
    val numberOfEntries: Int = 0,

    @field:b_2("question")
    val pollQuestion: String? = null,

    @field:b_2("shoppable")
    val shoppable: Boolean = false,

    @field:b_2("subdomain")
    val subdomain: String? = null,

    @field:b_2("title")
    val youtubeVideoTitle: String? = null,

    @field:b_2("youtubeId")
    val youtubeVideoId: String? = null,

    @field:b_2("offerId")
    val offerId: String? = null,

    @field:b_2("benefitId")
    val benefitId: String? = null,

    @field:b_2("benefitName")
    val benefitName: String? = null,

    @field:b_2("benefitType")
    val benefitType: BenefitType? = null,

    @field:b_2("benefitUrl")
    val benefitUrl: String? = null
) : ICompetitionData
