/*
 * A closed, serializable set of origins that travels through intent extras and fragment arguments.
 * Menu and DeepLink carry no data, while Perk and Offer carry identifier strings.
 */
package com.beldevel.id.models

import java.io.Serializable

/**
 * Where the ID badge screen was opened from.
 */
sealed class IDAnalyticsReferrer : Serializable {
  object Menu : IDAnalyticsReferrer()

  data class Perk(
    val perkId: String,
    val perkSubdomain: String,
    val partner: String,
    val perkDetail: String,
    val partnerId: String,
  ) : IDAnalyticsReferrer()

  data class Offer(
    val offerId: String,
    val partnerId: String,
    val partnerName: String,
  ) : IDAnalyticsReferrer()

  object DeepLink : IDAnalyticsReferrer()
}
