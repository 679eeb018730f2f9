/*
 * Holds one experiment's identifier, variant property and optional activation event.
 */
package com.beldevel.features.models

data class FirebaseExperimentItem(
    val identifier: String,
    val variantProperty: String,
    val activationEvent: String?
)
