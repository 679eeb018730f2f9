/*
 * Wraps the experiments list that providers return from getExperiments.
 */
package com.beldevel.features.models

data class FirebaseExperimentList(
    val experiments: List<FirebaseExperimentItem>
)
