package com.beldevel.san.api.models

import eb.SerializedName
import java.util.ArrayList

/**
 * Page entity
 */
data class Page @JvmOverloads constructor(
        @SerializedName("posts")
        val posts: List<Post> = ArrayList()
)
