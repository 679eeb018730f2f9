/*
 * Holds a list of partner ids, which is empty when none is given.
 */
package com.beldevel.features.models

data class AccessInternalRedirect(
  val partnerIds: List<String> = listOf()
)
