/*
 * Event data carrying a partner id, its new following status and an optional source object.
 */
package com.beldevel.pages.following.models

import app.attribution.FollowingStatus
import events.FollowEvent

data class PartnerFollowStatusChangeEvent(
    val partnerId: String,
    val followStatus: FollowingStatus,
    val source: Any? = null
) : FollowEvent
