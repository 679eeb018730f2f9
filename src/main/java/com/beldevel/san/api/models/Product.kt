/*
 * Gson-mapped product entry, identified by partner and product group together.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class Product(
	@SerializedName("partnerId") val partnerId: String,
	@SerializedName("productGroupId") val productGroupId: String,
	@SerializedName("title") val title: String?,
	@SerializedName("description") val description: String?,
	@SerializedName("flagText") val flagText: String?,
	@SerializedName("imageUrls") val imageUrls: List<String>?,
	@SerializedName("originalPrice") val originalPrice: String?,
	@SerializedName("offerPrice") val offerPrice: String?,
    @SerializedName("productUrl") val productUrl: String?) {
    /**
     * Joins the two IDs with no separator, so "p1" plus "2" and "p" plus "12" both give "p12".
     */
    val id: String get() = partnerId + productGroupId
}
