/*
 * Request body naming one offer, serialized under the key OfferId; offerId defaults to null.
 */
package com.beldevel.access.models

import com.google.gson.annotations.SerializedName

data class OfferAccessRequest(

        @SerializedName("OfferId")
        var offerId: String? = null
)
    : IAccessRequest
