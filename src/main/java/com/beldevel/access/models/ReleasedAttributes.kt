package com.beldevel.access.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The list of attributes that are required to be released.
 */
class ReleasedAttributes(@field:JsonKey("required") private var requiredList: List<String>?) {
    /**
     * Never null: a missing "required" field reads as a fresh empty list.
     */
    val required: List<String>
        get() = requiredList ?: ArrayList()
}
