/*
 * Reduces an IBenefit to a BenefitInfo, turning a null id into an empty string and passing
 * benefitType through unchanged.
 */
@file:JvmName("IBenefitInfoKt")

package com.beldevel.san.api.models

fun IBenefit.toBenefitInfo(): BenefitInfo {
    return BenefitInfo(id ?: "", benefitType)
}
