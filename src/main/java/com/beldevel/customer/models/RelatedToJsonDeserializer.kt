/*
 * Gson adapter that builds a RelatedTo from a JSON element by reading the element's string value
 * and wrapping it unchanged.
 */
package com.beldevel.customer.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RelatedToJsonDeserializer : JsonDeserializer<RelatedTo> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RelatedTo {
        return RelatedTo(json.asString)
    }
}
