/*
 * Each value carries the text label used when tracking.
 */
package com.beldevel.san.content.models

/**
 * Used for tracking where a join was initiated.
 */
@Suppress("MagicNumber")
enum class JoinType(val stringValue: String){
    INTERRUPT("interrupt"),
    PARTNER_PAGE("partner page"),
    CARD("card"),
    CATEGORY_CARD("partner summary card"),
    ONBOARDING("onboarding");

    companion object {
        /**
         * Rebuilds the lookup map on every call; matching is exact, so unknown or differently
         * cased labels give null.
         */
        fun fromString(value: String): JoinType? = values().associateBy(JoinType::stringValue)[value]
    }
}
