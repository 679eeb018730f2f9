package com.beldevel.san.api.models

import m9.b_2
import org.joda.time.DateTime

/** Data about a moment. */
data class Moment(
    @b_2("id")                     val id: String,
    @b_2("videoUrl")               val videoUrl: String,
    @b_2("placeholderImageUrl")    val placeHolder: String?,
    @b_2("title")                  val title: String,
    @b_2("partnerBenefits")        val partnerBenefits: List<MomentOffer>,
    @b_2("startTime")              val startTime: DateTime,
    @b_2("endTime")                val endTime: DateTime,
    @b_2("name")                   val name: String,
    @b_2("buttonText")             val buttonText: String,
    @b_2("userViewCount")          val userViewCount: Long? = null,
    @b_2("userRegisterCount")      val userRegisterCount: Long? = null,
    @b_2("termsUrl")               val termsUrl: String,
    @b_2("prizeDescription")       val prizeDescription: String
)
