/*
 * The three outcome states a SearchResult can carry; the empty constructor picks EMPTY.
 */
package com.beldevel.search.models;

public enum SearchResultMode {
    EMPTY, NO_SEARCH_RESULTS, WITH_RESULTS
}
