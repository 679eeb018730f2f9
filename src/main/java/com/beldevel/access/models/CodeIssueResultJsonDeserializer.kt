/*
 * Lets Gson read a JSON number directly as a CodeIssueResult by passing it through fromInteger.
 */
package com.beldevel.access.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CodeIssueResultJsonDeserializer : JsonDeserializer<CodeIssueResult> {

    override fun deserialize(json: JsonElement, typeOfT: Type,
                             context: JsonDeserializationContext): CodeIssueResult {

        // Numbers other than 1, 2 or 4 yield ERROR; a non-numeric element makes asInt throw
        // instead.
        return CodeIssueResult.fromInteger(json.asInt)
    }
}
