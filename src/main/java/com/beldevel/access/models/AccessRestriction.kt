/*
 * Maps the server's restriction integers to named reasons, with unknown values treated as
 * restricted.
 */
package com.beldevel.access.models

enum class AccessRestriction(val value: Int) {

    UNRESTRICTED(0),
    INSTITUTION_NOT_ELIGIBLE(1),
    USER_NOT_A_STUDENT(2),
    USER_NOT_STAFF(4),
    USER_RESTRICTED(8);

    companion object {

        @JvmStatic
        fun fromInteger(value: Int): AccessRestriction {
            // Only exact matches count, so a combined value such as 6 becomes USER_RESTRICTED.
            return when (value) {
                0 -> UNRESTRICTED
                1 -> INSTITUTION_NOT_ELIGIBLE
                2 -> USER_NOT_A_STUDENT
                4 -> USER_NOT_STAFF
                else -> USER_RESTRICTED
            }
        }
    }
}
