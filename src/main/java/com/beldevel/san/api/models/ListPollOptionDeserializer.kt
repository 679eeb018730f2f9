/*
 * Gson deserializer that turns a JSON array into a list of PollOption. Each element may be a bare
 * primitive or an object with text and imageUrl. deserialize walks the array in order and hands
 * each element to deserialiseItem.
 */
package com.beldevel.san.api.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class ListPollOptionDeserializer : JsonDeserializer<List<PollOption>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<PollOption> {

        val list: MutableList<PollOption> = mutableListOf()

        // A null json yields an empty list, while a non-array element makes asJsonArray throw.
        json?.let {
            for(item in json.asJsonArray) {
                list.add(deserialiseItem(item))
            }
        }

        return list
    }

    private fun deserialiseItem(item: JsonElement?): PollOption {
        return when (item) {
            is JsonPrimitive -> {
                // A primitive such as "Yes" or 3 becomes displayText "Yes" or "3", and imageUrl
                // keeps PollOption's default.
                PollOption(displayText = item.asString)
            }
            else -> {
                // Missing fields become empty strings, so {"text":"Yes"} gives displayText "Yes"
                // and imageUrl "".
                PollOption(
                        displayText = item?.asJsonObject?.get("text")?.asString ?: "",
                        imageUrl = item?.asJsonObject?.get("imageUrl")?.asString ?: "")
            }
        }
    }
}
