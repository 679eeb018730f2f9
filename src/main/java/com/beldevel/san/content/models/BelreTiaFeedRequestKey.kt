package com.beldevel.san.content.models

import org.joda.time.DateTime

/**
 * Data class representing a distinct my brands feed request
 *
 * @property userId the id of the user making the request
 * @property regionCode the region of the  user
 * @property partnerIds the ids of the partners to filter by
 * @property minuteOfDay minute of day
 */
data class BelreTiaFeedRequestKey(
        val userId: String,
        val regionCode: String,
        val partnerIds: List<String> = emptyList(),
        val minuteOfDay: Int = DateTime().minuteOfDay().get()
)
