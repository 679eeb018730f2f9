package com.beldevel.futures.model

/**
 * Base class for the subscription that can be shown to user in the subscription block
 */

sealed interface IUDSubscription {

    /**
     * The subscription's id
     */
    val id: String
}
