/*
 * A read-only view of a benefit, where the type, id, name and url are all nullable.
 */
package com.beldevel.san.api.models

interface IBenefit {
    val benefitType: BenefitType?
    val id: String?
    val name: String?
    val url: String?
}
