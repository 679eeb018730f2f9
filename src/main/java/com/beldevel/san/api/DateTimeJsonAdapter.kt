/*
 * Converts Joda DateTime values to and from ISO-8601 text with seconds precision, always in UTC.
 * Deserialize strips the quotes from the raw element and parses it, and text that does not parse
 * gives the epoch instead of an error. Serialize converts to UTC first, so the written offset is
 * always UTC.
 */
package com.beldevel.san.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type

class DateTimeJsonAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private val formatter: DateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime {
        // The serialized element keeps the quotes of a string value; strip them with any surrounding whitespace
        val stripped = json.toString().trim { it == '"' || it.isWhitespace() }
        // Any parse failure, including a JSON null that serializes as null, yields the epoch
        // instant; withZone keeps the parsed instant and only changes its zone to UTC.
        return runCatching { DateTime.parse(stripped, formatter).withZone(DateTimeZone.UTC) }.getOrDefault(DateTime(0L))
    }

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The formatter drops milliseconds, so a value read back can differ from the original by
        // less than one second.
        return JsonPrimitive(src.toDateTime(DateTimeZone.UTC).toString(formatter))
    }
}
