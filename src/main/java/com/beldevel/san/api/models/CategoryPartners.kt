/*
 * Wraps the list of partners found under the JSON key partners.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class CategoryPartners(
        @SerializedName("partners") val partners: List<Partner>
)
