/*
 * Parses the bundled single-country JSON resource into one CountryModel and returns it as an
 * ICountry.
 */
package com.beldevel.country

import android.content.Context
import app.country.CountryProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevel.R
import com.beldevel.country.models.CountryModel
import com.beldevel.country.models.ICountry

/**
 *
 * Fallback [ICountry] provider. Reads a json country from a bundled raw resource.
 *
 */
class FallbackCountryProvider(private val context: Context) : CountryProvider {

    override fun getCountry(): ICountry {
        val fileStream = context.resources.openRawResource(R.raw.country)
        // The stream is closed once its full text is read.
        val fileString = fileStream.use { it.bufferedReader().readText() }
        val gson = Gson()
        // The token names CountryModel, not ICountry; a parse exception or null result throws
        // NullPointerException via !!.
        return runCatching { gson.fromJson<ICountry>(
            fileString, object : TypeToken<CountryModel>() {}.type) }.getOrNull()!!
    }
}
