package com.beldevel.access.exceptions

import com.beldevel.access.models.OfferAccessResponse

/**
 * Extends Throwable directly, so catch blocks for Exception won't catch it.
 */
data class OfferOutOfCodesException(
    val accessResponse: OfferAccessResponse,
    val partnerId: String
) : Throwable()
