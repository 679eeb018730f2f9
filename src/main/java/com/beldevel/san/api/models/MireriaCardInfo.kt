/*
 * A Gson model that holds the card placements list.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class MireriaCardInfo(
    @field:SerializedName("placements")
    val placements: List<MireriaCardPlacement>? = emptyList()
)
