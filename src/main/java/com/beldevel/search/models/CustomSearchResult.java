/*
 * Holds two lists of CustomSearchResultItem, a starts-with list and a contains list, stored as
 * passed in without copying or null checks. It has the same shape as NameOrAliasSearchResult but
 * is not a subclass of it.
 */
package com.beldevel.search.models;

import java.util.List;

public class CustomSearchResult {
    private List<CustomSearchResultItem> startsWithResult;
    private List<CustomSearchResultItem> containsResult;

    /**
     * Instantiates a new Custom Search Result
     */
    public CustomSearchResult(List<CustomSearchResultItem> startsWithResult, List<CustomSearchResultItem> containsResult) {
        this.startsWithResult = startsWithResult;
        this.containsResult = containsResult;
    }

    public List<CustomSearchResultItem> getContainsResult() {
        return containsResult;
    }

    public List<CustomSearchResultItem> getStartsWithResult() {
        return startsWithResult;
    }


}
