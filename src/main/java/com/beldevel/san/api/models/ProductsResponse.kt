/*
 * Gson wrapper reading the top-level "products" array into Product objects.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class ProductsResponse(
        @SerializedName("products") val products: List<Product>
)
