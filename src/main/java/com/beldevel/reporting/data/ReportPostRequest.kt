package com.beldevel.reporting.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both values are required and non-null, though an empty string still passes.
 */
data class ReportPostRequest(
        @b_2("reportReason") private val reportReason: String,
        @b_2("reportTextEntry") private val reportTextEntry: String
)
