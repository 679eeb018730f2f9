/*
 * Accepts a country only if it is non-null and has a non-blank culture code, region id and name;
 * otherwise it throws IllegalStateException rather than returning false.
 */
package app.country

import app.auth2.Predicate
import com.beldevel.country.models.ICountry

class CountryValidator : Predicate<ICountry?> {
    override fun test(input: ICountry?): Boolean {
        checkNotNull(input)
        check(input.cultureCode.isNotBlank())
        check(input.regionId.isNotBlank())
        check(input.name.isNotBlank())
        return true
    }
}
