/*
 * Calls both fallback providers under a plain Application with no backend, so the values can come
 * only from the resources shipped with the app.
 */
package com.beldevel.country

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The last step of country resolution and of the country list: the countries shipped in res/raw. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryFallbackTest {
    @Test
    fun fallbacksReadTheShippedCountries() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val country = FallbackCountryProvider(context).getCountry()
        assertEquals("GB", country.regionCode)
        assertEquals("en-GB", country.cultureCode)

        val countries = FallbackCountryListProvider(context).fetchCountries()
        // The list is compared in order, so GB must come before US.
        assertEquals(listOf("GB", "US"), countries.map { it.regionCode })
    }
}
