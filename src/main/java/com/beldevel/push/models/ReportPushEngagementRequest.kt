package com.beldevel.push.models

import json.JsonName

/**
 * Sent as JSON with the message id under the key "id".
 */
class ReportPushEngagementRequest(@field:JsonName("id") val messageId: String)
