package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Page entity
 */
data class Page @JvmOverloads constructor(
        @SerializedName("posts")
        val posts: List<Post> = ArrayList()
)
