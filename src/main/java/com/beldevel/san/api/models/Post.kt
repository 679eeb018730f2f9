/*
 * Gson-mapped post record whose JSON keys are bound by SerializedName, with publishDate parsed
 * through DateTimeJsonAdapter, plus an extension that gathers partner IDs across posts.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.beldevel.san.api.DateTimeJsonAdapter
import org.joda.time.DateTime

data class Post(
	@SerializedName("id") val id: String?,
	@SerializedName("partnerId") val partnerId: String?,
	@SerializedName("type") val typeString: String?,
	@SerializedName("name") val analyticsName: String?,
	@SerializedName("data") val data: Data?,
	@SerializedName("adInfo") val adInfo: Placement?,
	@JsonAdapter(DateTimeJsonAdapter::class)
	@SerializedName("publishDate") val publishDate: DateTime,
	@SerializedName("subcategoryIds") val subCategoryIds: List<String>?,
	@SerializedName("postScore") val postScore: Float? = null,
	var flightId: String? = null
)

/**
 * Skips posts without a partnerId and keeps each ID once in first-seen order, so partner IDs a,
 * null, a, b give [a, b].
 */
fun Iterable<Post>.getPartnerIds(): List<String> = mapNotNull { it.partnerId }.distinct()
