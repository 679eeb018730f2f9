/*
 * Gson request body carrying a report's reason and its free-text entry.
 */
package com.beldevel.reporting.data

import com.google.gson.annotations.SerializedName

data class ReportPostRequest(
        @SerializedName("reportReason") private val reportReason: String,
        @SerializedName("reportTextEntry") private val reportTextEntry: String
)
