/*
 * Gson adapter base that stores a value of type T as one JSON integer: deserialize reads the
 * element with asInt and maps it through transformToType, and serialize maps the value through
 * transformToInt and wraps the result in a JsonPrimitive.
 */
package com.beldevel.common.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

abstract class IntBackedTypeAdapter<T>: JsonDeserializer<T>, JsonSerializer<T> {
    abstract fun transformToType(value: Int): T
    abstract fun transformToInt(value: T): Int

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val intValue = json.asInt
        return transformToType(intValue)
    }

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val intValue = transformToInt(src)
        return JsonPrimitive(intValue)
    }
}
