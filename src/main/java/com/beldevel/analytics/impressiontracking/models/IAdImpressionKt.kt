/*
 * Builds an unsaved impression for a tracking URL. It is stamped with the current time, not
 * completed, and its last checkout is at the epoch.
 */
package com.beldevel.analytics.impressiontracking.models

import java.util.Date

fun adImpression(trackingUrl: String): IAdImpression =
        object : IAdImpression {
            override var impressionUrl: String = trackingUrl
            override var createdOn: Date = Date()
            override var lastCheckout: Date = Date(0)
            override var isCompleted: Boolean = false
        }
