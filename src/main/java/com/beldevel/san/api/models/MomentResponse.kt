package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

/** Moment API response wrapper */
data class MomentResponse(@SerializedName("moments") val moments: List<Moment>)
