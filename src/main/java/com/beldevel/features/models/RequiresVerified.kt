package com.beldevel.features.models

/**
 * Indicates if the experiment of this feature requires verification.
 */
fun AbstractFeature.requiresVerified(): Boolean =
    Experiment.getByFeature(this)?.requiresVerified ?: false
