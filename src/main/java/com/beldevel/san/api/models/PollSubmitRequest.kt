/*
 * Gson request body carrying the chosen poll position as a mutable int.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class PollSubmitRequest(
    @SerializedName("position")
    var position: Int)
