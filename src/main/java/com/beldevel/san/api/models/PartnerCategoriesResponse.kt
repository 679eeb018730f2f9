package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

/**
 * Partner categories response entity
 */
data class PartnerCategoriesResponse(
        @SerializedName("categories")
        val categories: List<PartnerCategory> = emptyList(),

        @SerializedName("subcategories")
        val subCategories: List<PartnerSubCategory> = emptyList()
)
