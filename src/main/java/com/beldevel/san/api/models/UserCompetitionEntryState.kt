/*
 * Turns a competition entry JSON object into the user's entry state with a custom Gson
 * deserializer, attached by annotation, that reads only the object's status field.
 */
package com.beldevel.san.api.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(UserCompetitionEntryState.Deserializer::class)
enum class UserCompetitionEntryState {

    NOT_ENTERED,
    PENDING,
    SUCCESSFUL,
    UNSUCCESSFUL;

    class Deserializer : JsonDeserializer<UserCompetitionEntryState> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UserCompetitionEntryState {
            val status = json?.asJsonObject?.get("status")?.asString

            // Matching is case-sensitive: an absent status field or any other text, such as
            // "pending" in lower case, falls back to NOT_ENTERED.
            return when (status) {
                "Pending" -> PENDING
                "Unsuccessful" -> UNSUCCESSFUL
                "Successful" -> SUCCESSFUL
                else -> NOT_ENTERED
            }
        }
    }

}
