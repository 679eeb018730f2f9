/*
 * Models offer types as a sealed hierarchy with integer wire values, grouping Unique and Generic
 * under Code, and turns JSON integers into them through fromInteger.
 */
package com.beldevel.access.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

sealed class OfferType(val value: Int) {

    sealed class Code(v: Int) : OfferType(v) {

        object Unique : Code(1)

        object Generic : Code(3)

    }

    object ID : OfferType(2)

    object Unknown : OfferType(-1)

    /**
     * Prints the simple class name, so Code.Generic prints as Generic.
     */
    override fun toString(): String = this::class.java.simpleName

    class JsonDeserializer : com.google.gson.JsonDeserializer<OfferType> {

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OfferType
            = fromInteger(json.asInt)

    }

    /**
     * Unknown is left out of the lookup map, so -1 and any other unmatched value, say 7, fall back
     * to Unknown, while 3 maps to Generic.
     */
    companion object {

        // Known types keyed by their integer value.
        private val values = arrayOf(Code.Unique, Code.Generic, ID)
            .associateBy { it.value }

        /**
         * Returns the type with the given value, or [Unknown] if none matches.
         */
        fun fromInteger(i: Int): OfferType
            = values[i] ?: Unknown

    }

}
