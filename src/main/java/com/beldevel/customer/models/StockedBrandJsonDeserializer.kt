/*
 * Gson adapter that builds a StockedBrand from a JSON element by reading the element's string
 * value and wrapping it unchanged.
 */
package com.beldevel.customer.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StockedBrandJsonDeserializer : JsonDeserializer<StockedBrand> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StockedBrand {
        return StockedBrand(json.asString)
    }
}
