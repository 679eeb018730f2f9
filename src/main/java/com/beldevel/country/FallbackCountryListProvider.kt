/*
 * Parses the bundled countries JSON resource into CountryModel objects and returns them as an
 * ICountry list.
 */
package com.beldevel.country

import android.content.Context
import app.country.ICountryListProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevel.R
import com.beldevel.country.models.CountryModel
import com.beldevel.country.models.ICountry

/**
 *
 * Fallback [ICountry] list provider. Reads a json list of countries from a bundled raw resource.
 *
 */
class FallbackCountryListProvider(private val context: Context) : ICountryListProvider {

    override suspend fun fetchCountries(): List<ICountry> {
        val fileStream = context.resources.openRawResource(R.raw.countries)
        // Closing the reader also closes the raw resource stream.
        val fileString = fileStream.bufferedReader().use { it.readText() }
        val gson = Gson()
        // The anonymous TypeToken keeps the element type; a parse exception or null result ends in
        // a NullPointerException from !!.
        return runCatching { gson.fromJson<ArrayList<CountryModel>>(
            fileString, object : TypeToken<ArrayList<CountryModel>>() {}.type) }.getOrNull()!!
    }
}
