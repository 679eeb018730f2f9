package search.receiver

import tr.g_2

/**
 * The element type is left open, so callers cannot rely on the item type.
 */
interface SearchSuggestionsSource {
    val suggestions: g_2<*>
}
