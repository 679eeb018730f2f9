/*
 * Search result entry carrying just a title, with image and tag line always null; it behaves like
 * SearchResultTitle and differs only in type.
 */
package com.beldevel.search.models;

public class SearchNoSearchResultsTitle implements ISearchResult {
    private String title;

    public SearchNoSearchResultsTitle(String title) {
        this.title = title;
    }
    @Override
    public String getSearchTitle() {
        return title;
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
