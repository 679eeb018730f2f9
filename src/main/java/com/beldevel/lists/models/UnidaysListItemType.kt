package com.beldevel.lists.models

/**
 * Used to determine which type of list item.
 */
enum class UnidaysListItemType(val value: Int, val analyticsString: String) {
    PERK(1, "perk"),
    CUSTOM(2, "tile"),
    EVENT(10, "event");

    companion object {
        /**
         * Any value with no matching type, such as 3, falls back to PERK.
         */
        @JvmStatic
        fun fromInteger(value: Int): UnidaysListItemType =
                values().associateBy(UnidaysListItemType::value).getOrElse(value) { PERK }
    }
}
