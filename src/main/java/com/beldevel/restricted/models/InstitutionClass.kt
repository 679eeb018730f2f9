/*
 * Maps integer codes to institution classes; fromInteger returns UNKNOWN for 0 and for any code
 * other than 1, 2 or 4, such as 3.
 */
package com.beldevel.restricted.models

enum class InstitutionClass(val value: Int) {
    UNKNOWN(0),
    COMPULSORY_EDUCATION(1),
    FURTHER_EDUCATION(2),
    HIGHER_EDUCATION(4);

    companion object {

        @JvmStatic
        fun fromInteger(value: Int): InstitutionClass = when (value) {
            0 -> UNKNOWN
            1 -> COMPULSORY_EDUCATION
            2 -> FURTHER_EDUCATION
            4 -> HIGHER_EDUCATION
            else -> UNKNOWN
        }
    }
}
