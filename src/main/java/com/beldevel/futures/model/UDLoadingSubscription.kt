package com.beldevel.futures.model

/**
 * Represent the subscription data that shows the loading state
 * in the subscription block
 */
data class UDLoadingSubscription(override val id: String): IUDSubscription
