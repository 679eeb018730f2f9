/*
 * Holds one event for Gson serialization under the given field names; metadata starts as an empty
 * insertion-ordered map, and occurredAt defaults to the construction time as a Joda string.
 */
package com.beldevel.pages.altaza

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AltaZaEvent(
    @field:SerializedName("event")
    private val event: String,
    @field:SerializedName("partnerId")
    private val partnerId: String,
    @field:SerializedName("regionId")
    private val regionId: String,
    @field:SerializedName("metadata")
    val metadata: MutableMap<String, String> = LinkedHashMap(),
    @field:SerializedName("occurredAt")
    private val occurredAt: String = DateTime().toString()
)
