/*
 * Names each feed by its string value. Fixed feeds are singleton objects, while a home category
 * feed builds its value from a prefix, the category name and an optional subcategory name.
 * lookupByFeedType tries the fixed values first, then turns any prefixed string into a new
 * HomeCategory.
 */
package com.beldevel.san.content.models

sealed class FeedType(open val value: String) {

    object HomeFeed : FeedType("home-feed")
    object Partner : FeedType("partner-feed")
    object CategoryPartners : FeedType("partner-category-feed")
    object IndividualPost : FeedType("post-feed")
    object PeltetroPreview : FeedType("grad-benefits")
    object BelreTiaFeed: FeedType("my-brands-feed")
    object GiveawayFeed: FeedType("giveaway-feed")
    object SearchFeed: FeedType("search")
    data class HomeCategory(val categoryName: String) : FeedType("$CATEGORY_FEED_PREFIX$categoryName") {
        /**
         * Declared outside the constructor, so it changes value but takes no part in equals or
         * hashCode.
         */
        var subcategoryName = ""

        override val value
            get() = if (subcategoryName.isEmpty()) {
                "$CATEGORY_FEED_PREFIX$categoryName"
            } else {
                "$CATEGORY_FEED_PREFIX$categoryName-$subcategoryName"
            }
    }

    companion object {
        private const val CATEGORY_FEED_PREFIX = "category-feed-"

        private val feedTypeMap by lazy {
            FeedType.values().associateBy(FeedType::value)
        }

        fun lookupByFeedType(feedType: String): FeedType? {
            return feedTypeMap[feedType]
                    ?: if (feedType.startsWith(CATEGORY_FEED_PREFIX, ignoreCase = true)) {
                        // For example, "category-feed-food-snacks" gives categoryName
                        // "food-snacks" with an empty subcategory; the prefix matches in any case,
                        // but the rest keeps its casing.
                        HomeCategory(feedType.substring(CATEGORY_FEED_PREFIX.length))
                    } else {
                        null
                    }
        }

        /**
         * Omits HomeCategory, so category values fall through to the prefix check.
         */
        fun values(): Array<FeedType> = arrayOf(HomeFeed, Partner, CategoryPartners, IndividualPost,
                PeltetroPreview, BelreTiaFeed, GiveawayFeed, SearchFeed)
    }
}
