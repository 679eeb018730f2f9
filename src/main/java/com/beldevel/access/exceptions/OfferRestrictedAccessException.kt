package com.beldevel.access.exceptions

import com.beldevel.access.models.AccessRestriction
import com.beldevel.access.models.OfferAccessResponse

/**
 * Unchecked data exception carrying the access response and restriction; equality compares both
 * fields, not identity.
 */
data class OfferRestrictedAccessException(
    val accessResponse: OfferAccessResponse,
    val accessRestriction: AccessRestriction
) : RuntimeException()
