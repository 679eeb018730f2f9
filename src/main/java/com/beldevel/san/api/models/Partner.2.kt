package com.beldevel.san.api.models

/**
 * Returns the [IBenefit] matching the given [id],
 * or null if there is none or the partner has no benefits list
 */
fun IPartner.findBenefitById(id: String): IBenefit? = benefits?.find { it.id == id }
