package com.beldevel.customer.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class AliasJsonDeserializer : JsonDeserializer<Alias> {
    /**
     * Numbers and booleans come through as their text form, so a numeric alias still yields a
     * value.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Alias {
        // Anything other than a primitive value maps to an empty alias.
        return Alias(when (json) {
            is JsonPrimitive -> json.asString
            else -> ""
        })
    }
}
