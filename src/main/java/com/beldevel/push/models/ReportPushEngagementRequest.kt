/*
 * Request body reporting engagement with one message, sent as its id.
 */
package com.beldevel.push.models

import com.google.gson.annotations.SerializedName as JsonName

class ReportPushEngagementRequest(@field:JsonName("id") val messageId: String)
