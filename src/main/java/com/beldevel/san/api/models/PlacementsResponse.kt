/*
 * Gson wrapper around the placements array; EMPTY is a shared response with no placements.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class PlacementsResponse(
    @SerializedName("placements")
    val placements: List<Placement> = emptyList()) {
    companion object {
        val EMPTY = PlacementsResponse(emptyList())
    }
}
