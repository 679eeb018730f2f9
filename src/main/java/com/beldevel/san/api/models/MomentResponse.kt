package com.beldevel.san.api.models

import m9.b_2

/** Moment API response wrapper */
data class MomentResponse(@b_2("moments") val moments: List<Moment>)
