/*
 * Pairs each benefit feed slot with a letter code and a zero-based index; fromInteger maps an
 * index back to its slot, giving UNKNOWN for null or any other number.
 */
package com.beldevel.san.content.models

enum class BenefitFeedItemPosition(val value: String, val position: Int) {
    TOP_START("A", 0),
    TOP_END("B", 1),
    BOTTOM_START("C", 2),
    BOTTOM_END("D", 3),
    UNKNOWN("", -1);

    companion object {
        @JvmStatic
        fun fromInteger(integer: Int?): BenefitFeedItemPosition =
                when (integer) {
                    0 -> TOP_START
                    1 -> TOP_END
                    2 -> BOTTOM_START
                    3 -> BOTTOM_END
                    else -> UNKNOWN
                }
    }
}
