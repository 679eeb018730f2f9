package com.beldevel.futures.model

/**
 * Represent the subscription data shown in the subscription block
 */
data class UDSubscription(
    override val id: String,
    val partner: UDSubscriptionPartner,
    val collection: UDCollection,
    val perkId: String,
    val subdomain: String,
    val image: String,
    val body: String,
    val keyPoints: List<String>,
    val ctaLabel: String,
    val skipAccessUrl: String?,
    val channel: String,
) : IUDSubscription
