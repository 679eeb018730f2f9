/*
 * Lists perk types by integer code, where the hundreds digit separates online (1xx) from in-store
 * (2xx) types, and converts codes back to constants or tells whether a type carries a code.
 */
package com.beldevel.access.models

enum class PerkType private constructor(val value: Int) {

    ONLINE_GENERIC_CODE(101),
    ONLINE_URL_BASED(102),
    ONLINE_UNIQUE_CODE(103),
    ONLINE_UNIQUE_CODE_PER_STUDENT(104),

    INSTORE_NO_CODE(200),
    INSTORE_GENERIC_CODE(201),
    INSTORE_URL_BASED(202),
    INSTORE_UNIQUE_CODE(203),
    INSTORE_UNIQUE_CODE_PER_STUDENT(204);

    /**
     * An unmatched value such as 205 yields ONLINE_GENERIC_CODE, the same result as 101, so
     * callers cannot tell the two apart.
     */
    companion object {
        // Unknown values fall back to ONLINE_GENERIC_CODE.
        @JvmStatic
        fun fromInteger(i: Int) = when (i) {
            101 -> ONLINE_GENERIC_CODE
            102 -> ONLINE_URL_BASED
            103 -> ONLINE_UNIQUE_CODE
            104 -> ONLINE_UNIQUE_CODE_PER_STUDENT

            200 -> INSTORE_NO_CODE
            201 -> INSTORE_GENERIC_CODE
            202 -> INSTORE_URL_BASED
            203 -> INSTORE_UNIQUE_CODE
            204 -> INSTORE_UNIQUE_CODE_PER_STUDENT

            else -> ONLINE_GENERIC_CODE
        }

        /**
         * True only for the six generic or unique code types, while URL based types,
         * INSTORE_NO_CODE and null give false.
         */
        @JvmStatic
        fun isCoded(type: PerkType?) = when(type) {
            ONLINE_GENERIC_CODE,
            ONLINE_UNIQUE_CODE,
            ONLINE_UNIQUE_CODE_PER_STUDENT,
            INSTORE_GENERIC_CODE,
            INSTORE_UNIQUE_CODE,
            INSTORE_UNIQUE_CODE_PER_STUDENT -> true
            else -> false
        }

    }

}
