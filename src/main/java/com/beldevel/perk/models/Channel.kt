/*
 * Maps perk channels between the enum and the integer codes and strings found in data, and names
 * them for analytics. Both lookups fall back to ONLINE for anything they do not recognise, so a
 * bad value never throws.
 */
package com.beldevel.perk.models

enum class Channel(val value: Int) {
    ONLINE(1),
    INSTORE(2),
    ONLINE_AND_INSTORE(3),
    CATEGORY(-2);

    companion object {
        val onlineIdentifiers = arrayOf("online")
        val instoreIdentifiers = arrayOf("in-store", "instore")
        /**
         * Holds the three identifier strings in order: "online", "in-store", "instore".
         */
        val allIdentifiers = (onlineIdentifiers + instoreIdentifiers).toList()

        @JvmStatic
        fun fromInteger(value: Int): Channel {
            return when (value) {
                1 -> ONLINE
                2 -> INSTORE
                3 -> ONLINE_AND_INSTORE
                -2 -> CATEGORY
                else -> ONLINE
            }
        }

        /**
         * Matching is exact and case-sensitive, so "In-Store" gives ONLINE, and no string yields
         * ONLINE_AND_INSTORE or CATEGORY.
         */
        fun fromString(value: String?): Channel {
            return when {
                value == null || value.isBlank() -> ONLINE
                onlineIdentifiers.contains(value) -> ONLINE
                instoreIdentifiers.contains(value) -> INSTORE
                else -> ONLINE
            }
        }
    }

    /**
     * ONLINE_AND_INSTORE and CATEGORY both report "n/a".
     */
    fun toAnalyticsString() = when (this) {
        ONLINE -> "Online"
        INSTORE -> "In-store"
        else -> "n/a"
    }
}
