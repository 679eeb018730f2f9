/*
 * Holds one search outcome: the result entries, the query that produced them and a
 * SearchResultMode. The no-argument constructor gives the empty state, with no results, mode EMPTY
 * and an empty query.
 */
package com.beldevel.search.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Model representing search results
 */
public class SearchResult {

    private final List<ISearchResult> searchResults;
    private String searchQuery;
    private SearchResultMode searchResultMode = SearchResultMode.EMPTY;

    public SearchResult() {
        this.searchResults = new ArrayList<>();
        this.searchResultMode = SearchResultMode.EMPTY;
        this.searchQuery = "";
    }

    public SearchResult(List<ISearchResult> searchResults, SearchResultMode resultMode, String searchQuery) {
        // Copies the given list so later changes to the caller's list do not reach this object; a
        // null list throws here.
        this.searchResults = new ArrayList<>(searchResults);
        this.searchResultMode = resultMode;
        this.searchQuery = searchQuery;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public SearchResultMode getSearchResultMode() {
        return searchResultMode;
    }

    public List<? extends ISearchResult> getSearchResults() {
        return searchResults;
    }

    public boolean isEmpty() {
        return searchResults.isEmpty();
    }
}
