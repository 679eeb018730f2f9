package com.beldevel.access.exceptions

import com.beldevel.access.models.AccessRestriction
import com.beldevel.restricted.models.InstitutionClass

/**
 * Unchecked exception whose restriction and institution class may each be null, so check them
 * before use.
 */
class RestrictedAccessException(
    val accessRestriction: AccessRestriction?,
    val institutionClass: InstitutionClass?
) : RuntimeException()
