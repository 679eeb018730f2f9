/*
 * Holds one partner subcategory with fields named as their JSON keys, implementing
 * IPartnerSubCategory. Every parameter has a default, so it can be built with no arguments, each
 * string empty and order 0.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

@SuppressWarnings("MemberVisibilityCanBePrivate")
data class PartnerSubCategory(
    @SerializedName("id")
    override val id: String = "",
    @SerializedName("parentId")
    override val parentId: String = "",
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("displayName")
    override val displayName: String = "",
    @SerializedName("colour")
    override val colour: String = "",
    @SerializedName("order")
    override val order: Int = 0
) : IPartnerSubCategory
