package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Partner entity
 */
data class Partner(

        @SerializedName("id")
        override val id: String = "",

        @SerializedName("name")
        override val name: String? = null,

        @SerializedName("logo")
        override val logoImageUrl: String? = null,

        @SerializedName("header")
        override val headerImageUrl: String? = null,

        @SerializedName("description")
        override val description: String? = null,

        @SerializedName("benefits")
        override val benefits: List<Benefit> = ArrayList(),

        @SerializedName("serviceStatus")
        override val serviceStatus: ServiceStatus? = null
) : IPartner

/**
 * Returns the [IBenefit] matching the given [id],
 * or null if there is none or the partner has no benefits list
 */
fun IPartner.findBenefitById(id: String): IBenefit? = benefits?.find { it.id == id }
