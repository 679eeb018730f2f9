/*
 * Holds an image id and the time it changed, converted to and from JSON by a single shared Gson
 * that handles DateTime through DateTimeJsonDeserializer.
 */
package com.beldevel.account.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder
import com.beldevel.networking.deserializers.DateTimeJsonDeserializer
import org.joda.time.DateTime

/**
 * Container to keep track of the image and when its been changed.
 */
data class Photo(
    @SerializedName("imgId") val imageId: String?,
    @JsonAdapter(DateTimeJsonDeserializer::class)
    @SerializedName("changedOn") val changedOn: DateTime? = null
) {

    override fun toString(): String = gson.toJson(this)

    companion object {

        private val gson = GsonBuilder().run {
            registerTypeAdapter(DateTime::class.java, DateTimeJsonDeserializer())
            create()
        }

        // Returns null for null or empty input, as Gson's fromJson does, and throws on malformed
        // JSON.
        @JvmStatic
        fun parse(json: String?) = gson.fromJson(
            json,
            Photo::class.java
        )
    }

}
