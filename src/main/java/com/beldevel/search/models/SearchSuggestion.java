/*
 * Realm model pairing typed search text with a suggestion, stamped with its creation time by the
 * two-argument constructor. The column-name constants name these three fields for queries.
 */
package com.beldevel.search.models;

import io.realm.RealmObject;

import java.util.Date;

public class SearchSuggestion extends RealmObject {
    public static final String CREATED_AT_COLUMN_NAME = "createdAt";
    public static final String SEARCH_SUGGESTION_COLUMN_NAME = "searchSuggestion";
    public static final String SEARCH_TEXT_COLUMN_NAME = "searchText";

    private String searchSuggestion;
    private String searchText;
    private Date createdAt;

    /**
     * Leaves every field null, createdAt included; Realm needs a public no-argument constructor to
     * build objects.
     */
    public SearchSuggestion() {
    }
    public SearchSuggestion(String searchText, String searchSuggestion) {
        this.searchText = searchText;
        this.searchSuggestion = searchSuggestion;
        // Wall-clock time when the object is constructed, not when it is saved.
        this.createdAt = new Date();
    }

    public String getSearchSuggestion() {
        return realmGet$searchSuggestion();
    }

    public String getSearchText() {
        return realmGet$searchText();
    }

    public String realmGet$searchSuggestion() {
        return searchSuggestion;
    }

    public void realmSet$searchSuggestion(String value) {
        this.searchSuggestion = value;
    }

    public String realmGet$searchText() {
        return searchText;
    }

    public void realmSet$searchText(String value) {
        this.searchText = value;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }
}
