/*
 * Lists message locations with their string values and parses comma-separated lists of them, where
 * unknown entries become HomeFeed.
 */
package com.beldevel.deeplinking.models

enum class InAppMessageLocation(val value: String) {
    HomeFeed("homefeed"),
    Search("search"),
    BelreTia("belretia"),
    Partner("partner"),
    Offer("offer"),
    Giveaway("giveaway");

    companion object {
        const val PAYLOAD_NAME = "messageLocation"
        const val PAYLOAD_NAME_BACKUP = "messageLocations"

        val Default = HomeFeed

        /**
         * Spaces are stripped before splitting, so "search, foo" becomes [Search, HomeFeed] and an
         * empty string becomes [HomeFeed].
         */
        @JvmStatic
        fun String.toInAppMessageLocations() = replace(" ", "")
            .split(",")
            .map { item -> values().firstOrNull { it.value == item } ?: Default }
            .ifEmpty { listOf(Default) }
    }

    override fun toString(): String = value
}
