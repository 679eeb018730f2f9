/*
 * Converts the kind of extra content a competition shows between JSON strings and enum values, and
 * the class annotation makes Gson use the nested adapter. fromString looks values up in a table
 * built lazily from each constant's string and falls back to NOTHING.
 */
package com.beldevel.san.api.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(CompetitionAdditionalContentType.GsonAdapter::class)
enum class CompetitionAdditionalContentType(val type: String) {
    BENEFITS("benefits"),
    IMAGE("image"),
    NOTHING("nothing");

    companion object {
        private val valuesMap by lazy { CompetitionAdditionalContentType.values().associateBy { it.type } }
        fun fromString(type: String) = valuesMap[type] ?: NOTHING
    }

    override fun toString(): String = type

    class GsonAdapter : JsonDeserializer<CompetitionAdditionalContentType>, JsonSerializer<CompetitionAdditionalContentType> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CompetitionAdditionalContentType =
                try { json?.asString?.let { CompetitionAdditionalContentType.fromString(it) } ?: NOTHING } catch (e: Exception) { NOTHING }

        override fun serialize(type: CompetitionAdditionalContentType?, typeOfT: Type?, context: JsonSerializationContext?): JsonElement =
                JsonPrimitive(type?.type ?: "unknown")
    }
}
