/*
 * Gson model of the user's poll answer, whose optionIndex is nullable and mutable.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class PollUserResponse(
    @SerializedName("optionIndex")
    override var optionIndex: Int?)
    : IPollUserResponse
