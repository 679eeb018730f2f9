package com.beldevel.futures.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A [Parcelable] that represent the data that is needed in order to send off analytics
 * event.
 */
@Parcelize
data class UDSubscriptionAnalyticsData(

    /**
     * The perk id for which the subscription block is viewed for.
     */
    val perkId: String = "",

    /**
     * The subscription channel for which the subscription block is viewed for.
     */
    val channel: String = "",

    /**
     * The perk subdomain for which the subscription block is viewed for.
     */
    val perkSubdomain: String = ""

) : Parcelable
