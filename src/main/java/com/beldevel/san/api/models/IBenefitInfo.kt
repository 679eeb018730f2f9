/*
 * A minimal nullable pair holding a benefit's id and its BenefitType.
 */
package com.beldevel.san.api.models

interface IBenefitInfo {
    val id: String?
    val benefitType: BenefitType?
}
