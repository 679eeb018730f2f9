package com.beldevel.futures.model

/**
 * The partner that offers a subscription, as the subscription response gives it.
 */
data class UDSubscriptionPartner(
    val displayName: String = "",
    val logo: String = "",
)
