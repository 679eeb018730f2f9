/*
 * Inline extension returning a benefit's type, with BenefitType.UNKNOWN mapped to null so callers
 * check only for null.
 */
@file:JvmName("IBenefitKt")

package com.beldevel.san.api.models

inline val IBenefit.benefitTypeIfValid: BenefitType?
    get() {
        val type = benefitType
        if (type === BenefitType.UNKNOWN) return null
        return type
    }
