/*
 * Lets Gson build a ListFilter from a JSON value by passing its string form to the ListFilter
 * constructor.
 */
package com.beldevel.content.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ListFilterJsonDeserializer : JsonDeserializer<ListFilter> {

    /**
     * A number yields its text through asString, while an object makes asString throw, so no
     * ListFilter is built.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): ListFilter = ListFilter(json.asString)

}
