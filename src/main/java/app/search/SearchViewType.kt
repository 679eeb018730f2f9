package app.search

/**
 * View types of the search list, with their integer values.
 */
public enum class SearchViewType(public val value: Int) {
    VIEW_TYPE_TITLE(0),
    VIEW_TYPE_RESULT(1),
    VIEW_TYPE_NO_SEARCH_RESULTS_HEADER(2),
    VIEW_TYPE_CATEGORY(5);
    public companion object {
        /**
         * Lookup from an integer to its view type; if two constants shared a value, only the last
         * would be kept.
         */
        private val BY_VALUE: Map<Int, SearchViewType> = values().associateBy(SearchViewType::value)
    }
}
