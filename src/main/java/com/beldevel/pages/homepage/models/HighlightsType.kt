/*
 * Maps type strings to HighlightsType values; fromString needs an exact match and returns UNKNOWN
 * for any other string.
 */
package com.beldevel.pages.homepage.models

enum class HighlightsType(val type: String) {
    BLANK("blank"),
    BENEFIT("benefit"),
    YT("youtube"),
    UNKNOWN("unknown");

    companion object {
        private val valuesMap by lazy {
            HighlightsType.values().associateBy(HighlightsType::type)
        }

        fun fromString(type: String) = valuesMap[type] ?: UNKNOWN
    }
}
