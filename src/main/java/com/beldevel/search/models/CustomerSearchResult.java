/*
 * Bundles a customer search outcome: the primary name-or-alias matches for Customer plus two side
 * lists, stocked brands and similar-to entries. All three are stored as given and exposed through
 * plain getters, with no copying or null handling.
 */
package com.beldevel.search.models;

import com.beldevel.customer.models.Customer;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.customer.models.StockedBrand;

import java.util.List;

public class CustomerSearchResult {
    private NameOrAliasSearchResult<Customer> primaryResults;

    private List<StockedBrand> stockedBrands;

    private List<SimilarTo> similarTo;

    public CustomerSearchResult(NameOrAliasSearchResult<Customer> primaryResults, List<StockedBrand> stockedBrands, List<SimilarTo> similarTo) {
        this.primaryResults = primaryResults;
        this.stockedBrands = stockedBrands;
        this.similarTo = similarTo;
    }

    public NameOrAliasSearchResult<Customer> getPrimaryResults() {
        return primaryResults;
    }

    public List<SimilarTo> getSimilarTo() {
        return similarTo;
    }

    public List<StockedBrand> getStockedBrands() {
        return stockedBrands;
    }
}
