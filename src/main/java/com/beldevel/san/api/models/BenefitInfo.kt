package com.beldevel.san.api.models

import eb.a_2
import eb.b_2

/**
 * Holds the same id and benefitType as Benefit, without name or url.
 */
data class BenefitInfo constructor(
    @b_2("id") override val id: String,
    @a_2(BenefitType.GsonAdapter::class) @b_2("type") override val benefitType: BenefitType
): IBenefitInfo
