/*
 * Name-or-alias search result fixed to ProcessedCategory, passing its starts-with and contains
 * lists unchanged to the generic base.
 */
package com.beldevel.search.models;

import com.beldevel.categories.models.ProcessedCategory;

import java.util.List;

public final class CategorySearchResult extends NameOrAliasSearchResult<ProcessedCategory> {

    public CategorySearchResult(List<ProcessedCategory> startsWithResult, List<ProcessedCategory> containsResult) {
        super(startsWithResult, containsResult);
    }
}
