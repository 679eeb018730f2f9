package com.beldevel.moments.data

import com.beldevel.san.api.models.Moment
import com.beldevel.san.api.models.MomentOffer
import json.JsonName
import org.joda.time.DateTime

/**
 * Same fields as Moment plus brandLogos. partnerBenefits is read and written under the JSON name
 * "momentOffer", not its property name.
 */
data class MomentWithBrandLogos(
    @JsonName("id") val id: String,
    @JsonName("videoUrl") val videoUrl: String,
    @JsonName("placeHolder") val placeHolder: String?,
    @JsonName("title") val title: String,
    @JsonName("momentOffer") val partnerBenefits: List<MomentOffer>,
    @JsonName("startTime") val startTime: DateTime,
    @JsonName("endTime") val endTime: DateTime,
    @JsonName("name") val name: String,
    @JsonName("buttonText") val buttonText: String,
    @JsonName("brandLogos") val brandLogos: List<String>?,
    @JsonName("userViewCount") val userViewCount: Long?,
    @JsonName("userRegisterCount") val userRegisterCount: Long?,
    @JsonName("termsUrl") val termsUrl: String,
    @JsonName("prizeDescription") val prizeDescription: String?
) {
    /**
     * Copies every Moment field in constructor order and takes brandLogos from the caller. A null
     * brandLogos is kept as null, not turned into an empty list.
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
