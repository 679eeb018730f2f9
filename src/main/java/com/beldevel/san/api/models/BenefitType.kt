/*
 * Maps benefit type strings in JSON to enum values and back, and the class annotation makes Gson
 * use the nested adapter. Reading goes through fromString, whose lookup table is built once, on
 * first use, from each constant's wire string. Writing emits that same string.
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

@JsonAdapter(BenefitType.GsonAdapter::class)
enum class BenefitType(val type: String) {
    PERK("perk"),
    OFFER("offer"),
    /**
     * The wire value is competition, so fromString("competition") returns this constant.
     */
    GIVEAWAY("competition"),
    SCHOLARSHIP("scholarship"),
    UNKNOWN("unknown");

    companion object {
        private val valuesMap by lazy { BenefitType.values().associateBy { it.type } }
        fun fromString(type: String) = valuesMap[type] ?: UNKNOWN
    }

    override fun toString(): String = type

    class GsonAdapter : JsonDeserializer<BenefitType>, JsonSerializer<BenefitType> {
        /**
         * Missing, null or non-string JSON and any unmatched string all yield UNKNOWN, because any
         * exception from asString is caught.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BenefitType =
                try { json?.asString?.let { BenefitType.fromString(it) } ?: UNKNOWN } catch (e: Exception) { UNKNOWN }

        override fun serialize(type: BenefitType?, typeOfT: Type?, context: JsonSerializationContext?): JsonElement =
                JsonPrimitive(type?.type ?: "unknown")
    }
}
