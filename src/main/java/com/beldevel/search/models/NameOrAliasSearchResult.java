/*
 * Generic pair of result lists, starts-with and contains. The fields are final, but the lists are
 * neither copied nor wrapped, so their contents stay mutable.
 */
package com.beldevel.search.models;

import java.util.List;

public class NameOrAliasSearchResult<T> {
    private final List<T> startsWithResult;
    private final List<T> containsResult;

    public NameOrAliasSearchResult(List<T> startsWithResult, List<T> containsResult) {
        this.startsWithResult = startsWithResult;
        this.containsResult = containsResult;
    }

    public List<T> getContainsResult() {
        return containsResult;
    }

    public List<T> getStartsWithResult() {
        return startsWithResult;
    }
}
