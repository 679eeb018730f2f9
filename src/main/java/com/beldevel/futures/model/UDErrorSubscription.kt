package com.beldevel.futures.model

/**
 * Represent the subscription data that shows the error state in the
 * subscription block
 */
data class UDErrorSubscription(override val id: String): IUDSubscription
