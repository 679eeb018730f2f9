/*
 * Returns true only if Experiment.getByFeature finds an entry whose requiresVerified is true; a
 * null lookup gives false.
 */
@file:JvmName("RequiresVerifiedKt")

package com.beldevel.features.models

fun AbstractFeature.requiresVerified(): Boolean {
    return Experiment.getByFeature(this)?.requiresVerified == true
}
