/*
 * Search result entry with no data: all three getters return null, so only its class tells it
 * apart.
 */
package com.beldevel.search.models;

public class SearchNoSearchResultsHeader implements ISearchResult {
    @Override
    public String getSearchTitle() {
        return null;
    }

    @Override
    public String getSearchImage() {
        return null;
    }

    @Override
    public String getSearchTagLine() {
        return null;
    }
}
