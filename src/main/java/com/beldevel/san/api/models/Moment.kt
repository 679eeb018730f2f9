package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/** Data about a moment. */
data class Moment(
    @SerializedName("id")                     val id: String,
    @SerializedName("videoUrl")               val videoUrl: String,
    @SerializedName("placeholderImageUrl")    val placeHolder: String?,
    @SerializedName("title")                  val title: String,
    @SerializedName("partnerBenefits")        val partnerBenefits: List<MomentOffer>,
    @SerializedName("startTime")              val startTime: DateTime,
    @SerializedName("endTime")                val endTime: DateTime,
    @SerializedName("name")                   val name: String,
    @SerializedName("buttonText")             val buttonText: String,
    @SerializedName("userViewCount")          val userViewCount: Long? = null,
    @SerializedName("userRegisterCount")      val userRegisterCount: Long? = null,
    @SerializedName("termsUrl")               val termsUrl: String,
    @SerializedName("prizeDescription")       val prizeDescription: String
)
