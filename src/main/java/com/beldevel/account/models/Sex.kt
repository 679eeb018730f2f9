/*
 * Maps each sex to the integer stored in JSON and to a display string resource. GsonAdapter
 * converts in both directions through value.
 */
package com.beldevel.account.models

import com.google.gson.annotations.JsonAdapter
import com.beldevel.R
import com.beldevel.common.utils.IntBackedTypeAdapter

@JsonAdapter(Sex.GsonAdapter::class)
enum class Sex(
    val value: Int,
    val stringId: Int
) {
    MALE(0, R.string.male),
    FEMALE(1, R.string.female),
    ANON(2, R.string.anon);

    class GsonAdapter : IntBackedTypeAdapter<Sex>() {
        override fun transformToInt(src: Sex) = src.value
        override fun transformToType(src: Int) = Sex.fromInteger(src)
    }

    companion object {
        /**
         * Lookup keyed by value. Any unknown integer, for example 7, falls back to ANON.
         */
        private val map = values().associateBy(Sex::value)

        @JvmStatic
        fun fromInteger(value: Int) = map[value] ?: ANON
    }
}
