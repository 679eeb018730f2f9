/*
 * Gson-mapped record that joins a Moment's fields with a separately supplied list of brand logo
 * URLs. The secondary constructor builds it from an existing Moment, so callers pass a Moment and
 * logos rather than each field.
 */
package com.beldevel.moments.data

import com.beldevel.san.api.models.Moment
import com.beldevel.san.api.models.MomentOffer
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * In JSON, partnerBenefits is read and written under the key "momentOffer", not its property name.
 */
data class MomentWithBrandLogos(
    @SerializedName("id") val id: String,
    @SerializedName("videoUrl") val videoUrl: String,
    @SerializedName("placeHolder") val placeHolder: String?,
    @SerializedName("title") val title: String,
    @SerializedName("momentOffer") val partnerBenefits: List<MomentOffer>,
    @SerializedName("startTime") val startTime: DateTime,
    @SerializedName("endTime") val endTime: DateTime,
    @SerializedName("name") val name: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("brandLogos") val brandLogos: List<String>?,
    @SerializedName("userViewCount") val userViewCount: Long?,
    @SerializedName("userRegisterCount") val userRegisterCount: Long?,
    @SerializedName("termsUrl") val termsUrl: String,
    @SerializedName("prizeDescription") val prizeDescription: String?
) {
    /**
     * The arguments are positional and must follow the primary constructor's parameter order; only
     * brandLogos comes from the caller, and null is kept as null.
     */
    constructor(moment: Moment, brandLogos: List<String>?) : this(
        moment.id,
        moment.videoUrl,
        moment.placeHolder,
        moment.title,
        moment.partnerBenefits,
        moment.startTime,
        moment.endTime,
        moment.name,
        moment.buttonText,
        brandLogos,
        moment.userViewCount,
        moment.userRegisterCount,
        moment.termsUrl,
        moment.prizeDescription
    )
}
