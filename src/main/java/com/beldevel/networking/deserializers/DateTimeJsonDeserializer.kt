/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Reading strips quotes and tries
 * the ISO format without milliseconds, then the ISO format with milliseconds. It returns the
 * result in UTC, or null when neither format parses. Writing converts to UTC and emits text
 * without milliseconds, so any milliseconds are lost in a round trip.
 */
package com.beldevel.networking.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber

/**
 * Custom GSON deserializer which deserializes a date of format yyyy-MM-dd'T'HH:mm:ssZZ,
 * falling back to the ISO format with milliseconds
 */
class DateTimeJsonDeserializer : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    /**
     * Tried first when reading and always used when writing.
     */
    val formatter: DateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        // Removes every double quote in the raw JSON text, not only the outer pair.
        var dateTimeText = json.toString().replace("\"", "")
        val valueAsTimeZone = runCatching { DateTime.parse(dateTimeText, formatter) }
            .recoverCatching { DateTime.parse(dateTimeText, ISODateTimeFormat.dateTime()) }
            .mapCatching { it.withZone(DateTimeZone.UTC) }
            .getOrNull()
        return valueAsTimeZone
    }

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Converting to UTC first makes every written value carry the same zone.
        val dateTimeUTC = src.toDateTime(DateTimeZone.UTC)
        val dateTimeText = dateTimeUTC.toString(formatter)
        Timber.d("serialized DateTime to %s", dateTimeText)
        return JsonPrimitive(dateTimeText)
    }

}
