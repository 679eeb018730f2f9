/*
 * Maps integer state codes to perk states. The codes are 1, 2 and 4, and any other value,
 * including 3, falls back to AVAILABLE.
 */
package com.beldevel.perk.models

enum class State(val value: Int) {
    AVAILABLE(1),
    COMING_SOON(2),
    DISABLED(4);

    companion object {
        @JvmStatic
        fun fromInteger(value: Int): State {
            return when (value) {
                1 -> AVAILABLE
                2 -> COMING_SOON
                4 -> DISABLED
                else -> AVAILABLE
            }
        }
    }
}
