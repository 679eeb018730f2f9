package com.beldevel.san.api.models

import eb.b_2

/**
 * Defaults to an empty list, yet null is still allowed.
 */
data class MireriaCardInfo(
    @field:b_2("placements")
    val placements: List<MireriaCardPlacement>? = emptyList()
)
