/*
 * Gson model for one content response: each property is filled from the JSON key named in its
 * SerializedName annotation, and it groups search placeholder text, custom tiles, lists,
 * customers, explore menu items, categories, countries, settings and custom search results.
 */
package com.beldevel.customer.models

import com.google.gson.annotations.SerializedName
import com.beldevel.categories.models.Category
import com.beldevel.categories.models.ExploreMenuItem
import com.beldevel.content.models.ContentSettings
import com.beldevel.country.models.Country
import com.beldevel.lists.models.UnidaysList
import com.beldevel.search.models.CustomSearchResultItem

/**
 * With every parameter defaulted, JvmOverloads gives a no-argument constructor, so Gson can create
 * the object and keep these empty lists or nulls for keys absent from the JSON.
 */
data class ContentResponse @JvmOverloads constructor(
    @SerializedName("searchFieldPlaceholder")
    val searchPlaceholder: String? = null,

    @SerializedName("customCells")
    val customCells: List<CustomTile> = emptyList(),

    @SerializedName("lists")
    val lists: List<UnidaysList> = emptyList(),

    @SerializedName("customers")
    val customers: List<Customer> = emptyList(),

    @SerializedName("exploreMenu")
    val exploreMenuItems: List<ExploreMenuItem> = emptyList(),

    @SerializedName("categories")
    val categories: List<Category> = emptyList(),

    @SerializedName("countries")
    val countries: List<Country> = emptyList(),

    @SerializedName("settings")
    val contentSettings: ContentSettings? = null,

    @SerializedName("customSearchResults")
    val customSearchResultItems: List<CustomSearchResultItem> = emptyList()
)
