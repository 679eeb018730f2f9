package com.beldevel.futures.model

/**
 * Represent the collection type of subscription
 */
data class UDCollection(
    /**
     * Collection name
     */
    val name: String,

    /**
     * Collection display name
     */
    val displayName: String,

    /**
     * Collection colour
     */
    val colour: String,
)
