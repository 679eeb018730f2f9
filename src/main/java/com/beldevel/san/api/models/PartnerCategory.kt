package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

/**
 * Partner category entity
 */
data class PartnerCategory(
        @SerializedName("id")
        override val id: String = "",

        @SerializedName("name")
        override val name: String = "",

        @SerializedName("displayName")
        override val displayName: String = ""
) : IPartnerCategory
