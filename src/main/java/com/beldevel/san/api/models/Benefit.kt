package com.beldevel.san.api.models

import eb.a_2
import eb.b_2

/**
 * benefitType goes through BenefitType.GsonAdapter, and all four fields are declared non-null.
 */
data class Benefit constructor(
    @b_2("id") override val id: String,
    @b_2("name") override val name: String,
    @a_2(BenefitType.GsonAdapter::class) @b_2("type") override val benefitType: BenefitType,
    @b_2("url") override val url: String
): IBenefit
