/*
 * Gson model pairing an id with a mutable, nullable list of float responses.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class PollResponses(
    @SerializedName("id")
    override val id: String,
    @SerializedName("responses")
    override var responses: ArrayList<Float>?)
    : IPollResponses
