/*
 * Holds one integer reaction, which Gson maps to the JSON key "reaction".
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class ReactionBody(
    @SerializedName("reaction") val reaction: Int = 0
)
