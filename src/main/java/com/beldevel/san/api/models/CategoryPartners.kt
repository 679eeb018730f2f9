package com.beldevel.san.api.models

import eb.SerializedName

/**
 * The list is read from the "partners" key and is declared non-null.
 */
data class CategoryPartners(
        @SerializedName("partners") val partners: List<Partner>
)
