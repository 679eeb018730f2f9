package com.beldevel.search.models;

/**
 * An interface representing the behaviour of a search result
 */
public interface ISearchResult {
    /**
     * Gets the search title
     */
    String getSearchTitle();

    /**
     * Gets the search image
     */
    String getSearchImage();

    /**
     * Gets the search tag line
     */
    String getSearchTagLine();
}
