/*
 * Response body pairing the "country" key with the "settings" key. Either stays null when absent,
 * and statusCode is supplied by BaseModel.
 */
package com.beldevel.country.models

import app.lifecycle.BaseModel
import com.google.gson.annotations.SerializedName

data class GeolocationResponse @JvmOverloads constructor(
    @SerializedName("country")
    override val country: CountryModel? = null,
    @SerializedName("settings")
    override val contentSettings: CountryContentSettings? = null
) : BaseModel(), IGeolocationResponse
