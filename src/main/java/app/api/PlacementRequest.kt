/*
 * Models placement requests as a sealed hierarchy. Each request carries a region code, optional
 * member targets, a place name fixed by its family (inbox, search, highlights or topposts) and a
 * mutable map of extra parameters that subclass initializers fill in. The search, highlights and
 * top-posts families store their keywords in that map, and search and top-posts also add a fixed
 * count. Category subclasses build the keywords as "category-" followed by the category name.
 * Equality, hashing and toString cover all four values, so two requests match whenever region,
 * targets, place and parameters match, whatever their concrete subclass.
 */
package app.api

sealed class PlacementRequest(
    val regionCode: String,
    val memberTargets: String?,
    val place: String
) {

    /* Parameters set by subclasses, such as keywords and count */
    val params = mutableMapOf<String, String>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacementRequest) return false

        if (regionCode != other.regionCode) return false
        if (memberTargets != other.memberTargets) return false
        if (place != other.place) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = regionCode.hashCode()
        // A null memberTargets hashes to 0 through Kotlin's nullable hashCode. Because params is
        // mutable, changing it after a request is used as a hash key changes its hash.
        result = 31 * result + memberTargets.hashCode()
        result = 31 * result + place.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String =
        "PlacementRequest(regionCode='$regionCode', memberTargets='$memberTargets', place='$place', params=$params)"
    /**
     * Inbox requests add no parameters, so params stays empty.
     */
    class InboxPlacementRequest(regionCode: String, memberTargets: String?) :
        PlacementRequest(
            regionCode,
            memberTargets,
            "inbox"
        )

    /**
     * Base class for other search families (ie Category)
     *
     * @param keywords search query
     */
    sealed class SearchPlacementRequest(
        regionCode: String,
        memberTargets: String?,
        keywords: String
    ) : PlacementRequest(regionCode, memberTargets, "search") {
        /**
         * This is an alias of the inherited params map, not a copy, so writes go straight into
         * params.
         */
        private val queryParams = params

        private fun setQuery(value: String?) {
            value?.also {
                queryParams["keywords"] = value
                // Search requests ask for 2 results; for example, CategorySearchRequest with
                // category "food" yields keywords=category-food and count=2.
                queryParams["count"] = "2"
            }
        }

        init {
            setQuery(keywords)
        }

        sealed class SearchCategoryRequest(
            regionCode: String,
            memberTargets: String?,
            category: String
        ) : SearchPlacementRequest(regionCode, memberTargets, "category-$category") {
            /**
             * Uses the category "all", so its keywords become category-all.
             */
            class AllSearchRequest(regionCode: String, memberTargets: String?) :
                SearchCategoryRequest(regionCode, memberTargets, "all")

            class CategorySearchRequest(
                regionCode: String,
                memberTargets: String?,
                category: String
            ) : SearchCategoryRequest(regionCode, memberTargets, category)
        }
    }

    /**
     * Base class for other presentation families (ie Category)
     *
     * @param keywords search query
     */
    sealed class HighlightsPlacementRequest(
        regionCode: String,
        memberTargets: String?,
        keywords: String
    ) : PlacementRequest(
        regionCode,
        memberTargets,
        "highlights"
    ) {
        init {
            // Highlights requests store only the keywords, with no count entry.
            params["keywords"] = keywords
        }

        sealed class HighlightsCategoryRequest(
            regionCode: String,
            memberTargets: String?,
            category: String
        ) : HighlightsPlacementRequest(regionCode, memberTargets, "category-$category") {
            class AllHighlightsRequest(regionCode: String, memberTargets: String?) :
                HighlightsCategoryRequest(regionCode, memberTargets, "all")

            class CategoryHighlightsRequest(
                regionCode: String,
                memberTargets: String?,
                category: String
            ) : HighlightsCategoryRequest(regionCode, memberTargets, category)
        }
    }

    /**
     *
     * Base class for other topposts families (ie Category)
     *
     * @param keywords search query
     */

    sealed class TopPostsPlacementRequest(
        regionCode: String,
        memberTargets: String?,
        keywords: String
    ) : PlacementRequest(
        regionCode,
        memberTargets,
        "topposts"
    ) {
        private val queryParams = params

        private fun setQuery(value: String?) {
            value?.also {
                queryParams["keywords"] = it
                // Top-posts requests ask for 10 results, giving for example keywords=category-food
                // and count=10.
                queryParams["count"] = "10"
            }
        }

        init {
            setQuery(keywords)
        }

        class CategoryTopPostsRequest(regionCode: String, memberTargets: String?, category: String) :
            TopPostsPlacementRequest(regionCode, memberTargets, "category-$category")
    }
}
