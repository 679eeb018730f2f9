/*
 * assertValid uses check, so it throws IllegalStateException at the first blank string field, in
 * declaration order.
 */
@file:JvmName("ICountryKt")

package com.beldevel.country.models

fun ICountry.assertValid() {
    check(id.isNotBlank())
    check(name.isNotBlank())
    check(regionId.isNotBlank())
    check(regionCode.isNotBlank())
    check(cultureCode.isNotBlank())
    check(termsAgreementMode in TermsAgreementMode.values())
}
