/*
 * Immutable card placement with required ids, name, CTA copy, image and tracking URLs. Only
 * destination is nullable, and it defaults to an empty string.
 */
package com.beldevel.san.api.models

data class MireriaCardPlacement(
        val flightId: String,
        val priorityId: String,
        val mireriaName: String,
        val ctaCopy: String,
        val imageUrl: String,
        val destination: String? = "",
        val clickUrl: String,
        val impressionUrl: String,
        val thirdPartyClickUrl: String,
        val thirdPartyImpressionUrl: String)
