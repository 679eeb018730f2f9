/*
 * Collects the parts of a ProcessedContentResponse one at a time through chained with-methods,
 * then passes all of them to its full constructor on build.
 */
package com.beldevel.content.models;

import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.UnidaysList;
import com.beldevel.search.models.CustomSearchResultItem;
import com.beldevel.search.models.SearchNoSearchResults;

import java.util.List;

public final class ProcessedContentResponseBuilder {
    private List<Customer> customers;
    private List<UnidaysList> lists;
    private List<CustomTile> customTiles;
    private SearchNoSearchResults searchNoSearchResults;
    private List<CustomSearchResultItem> customSearchResultItems;
    private List<Country> countries;
    private List<Category> categories;
    private List<ExploreMenuItem> exploreMenuItems;

    /**
     * Private, so instances come only from aProcessedContentResponse.
     */
    private ProcessedContentResponseBuilder() {
    }

    public static ProcessedContentResponseBuilder aProcessedContentResponse() {
        return new ProcessedContentResponseBuilder();
    }

    /**
     * Each call creates a new response from the current fields, so one builder can build several.
     * Any list never set is null here and becomes an empty RealmList in the response, while an
     * unset searchNoSearchResults stays null.
     */
    public ProcessedContentResponse build() {
        return new ProcessedContentResponse(customers, lists, customTiles, searchNoSearchResults,
                customSearchResultItems, countries, categories, exploreMenuItems);
    }

    /**
     * Keeps a reference to the given list, not a copy. Its elements are read only when build runs,
     * so changes to the list before then are included. Calling a with-method twice keeps the last
     * value.
     */
    public ProcessedContentResponseBuilder withCategories(List<Category> categories) {
        this.categories = categories;
        return this;
    }

    public ProcessedContentResponseBuilder withCountries(List<Country> countries) {
        this.countries = countries;
        return this;
    }

    public ProcessedContentResponseBuilder withCustomSearchResultItems(List<CustomSearchResultItem> customSearchResultItems) {
        this.customSearchResultItems = customSearchResultItems;
        return this;
    }

    public ProcessedContentResponseBuilder withCustomTiles(List<CustomTile> customTiles) {
        this.customTiles = customTiles;
        return this;
    }

    public ProcessedContentResponseBuilder withCustomers(List<Customer> customers) {
        this.customers = customers;
        return this;
    }

    public ProcessedContentResponseBuilder withExploreMenuItems(List<ExploreMenuItem> exploreMenuItems) {
        this.exploreMenuItems = exploreMenuItems;
        return this;
    }

    public ProcessedContentResponseBuilder withLists(List<UnidaysList> lists) {
        this.lists = lists;
        return this;
    }

    public ProcessedContentResponseBuilder withSearchNoSearchResults(SearchNoSearchResults searchNoSearchResults) {
        this.searchNoSearchResults = searchNoSearchResults;
        return this;
    }
}
