/*
 * Immutable value type; data-class equality compares all six fields, and earlyAccess defaults to
 * false.
 */
package com.beldevel.features.models

data class FeaturesUser(
    val userId: String,
    val userState: String,
    val cultureCode: String,
    val regionCode: String,
    val earlyAccess: Boolean = false,
    val memberTargets: String
)
