/*
 * Lets Gson read a positive term written as a bare JSON string, wrapping its text in a
 * PositiveTerm. A JSON object element makes asString throw, and a number becomes its text.
 */
package com.beldevel.perk.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PositiveTermJsonDeserializer : JsonDeserializer<PositiveTerm> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PositiveTerm {
        return PositiveTerm(json.asString)
    }
}
