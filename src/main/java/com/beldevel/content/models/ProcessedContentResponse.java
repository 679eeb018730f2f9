/*
 * Bundles the processed content of one response into a single Realm-stored object: customers,
 * lists, custom tiles, countries, categories, explore menu items, custom search results and the
 * no-results search content. ProcessedContentResponseBuilder reaches the full constructor, which
 * turns each incoming java.util.List into a fresh RealmList and stores the single
 * SearchNoSearchResults as given. The getters hand back those stored lists directly.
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

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ProcessedContentResponse extends RealmObject {
    /**
     * Same as the class's simple name.
     */
    public static final String OBJECT_NAME = "ProcessedContentResponse";

    /**
     * Realm requires a public no-argument constructor. An object made this way has every field
     * null, unlike one made by the full constructor.
     */
    public ProcessedContentResponse() {
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; the other
     * list getters behave the same way.
     */
    public RealmList<Category> getCategories() {
        return realmGet$categories();
    }

    public RealmList<Country> getCountries() {
        return realmGet$countries();
    }

    public RealmList<CustomSearchResultItem> getCustomSearchResultItems() {
        return realmGet$customSearchResultItems();
    }

    public RealmList<CustomTile> getCustomTiles() {
        return realmGet$customTiles();
    }

    public RealmList<Customer> getCustomers() {
        return realmGet$customers();
    }

    public RealmList<ExploreMenuItem> getExploreMenuItems() {
        return realmGet$exploreMenuItems();
    }

    public RealmList<UnidaysList> getLists() {
        return realmGet$lists();
    }

    /**
     * The one non-list field; it can be null, because the constructor stores its argument as is.
     */
    public SearchNoSearchResults getSearchNoSearchResults() {
        return realmGet$searchNoSearchResults();
    }

    /**
     * Every list field ends up as a new, non-null RealmList: a null argument leaves it empty, and
     * otherwise the argument's elements are added in order. Example: customers null and lists with
     * 3 entries gives an empty customers list and a 3-element lists list. The caller's lists are
     * not kept, so later changes to them do not reach this object.
     */
    public ProcessedContentResponse(final List<Customer> customers,
                             final List<UnidaysList> lists,
                             final List<CustomTile> customTiles,
                             final SearchNoSearchResults searchNoSearchResults,
                             final List<CustomSearchResultItem> customSearchResultItems,
                             final List<Country> countries,
                             final List<Category> categories,
                             final List<ExploreMenuItem> exploreMenuItems) {
        // Each RealmList is set before realmGet$ is called for addAll; in the other order the
        // getter would return null. The same pattern repeats for every list below.
        realmSet$customers(new RealmList<>());
        if (customers != null) CollectionsKt.addAll(realmGet$customers(), customers);

        realmSet$lists(new RealmList<>());
        if (lists != null) CollectionsKt.addAll(realmGet$lists(), lists);

        realmSet$customTiles(new RealmList<>());
        if (customTiles != null) CollectionsKt.addAll(realmGet$customTiles(), customTiles);

        realmSet$searchNoSearchResults(searchNoSearchResults);

        realmSet$customSearchResultItems(new RealmList<>());
        if (customSearchResultItems != null) CollectionsKt.addAll(realmGet$customSearchResultItems(), customSearchResultItems);

        realmSet$countries(new RealmList<>());
        if (countries != null) CollectionsKt.addAll(realmGet$countries(), countries);

        realmSet$categories(new RealmList<>());
        if (categories != null) CollectionsKt.addAll(realmGet$categories(), categories);

        realmSet$exploreMenuItems(new RealmList<>());
        if (exploreMenuItems != null) CollectionsKt.addAll(realmGet$exploreMenuItems(), exploreMenuItems);
    }

    /**
     * Backing fields. For a managed object, Realm's proxy overrides the realmGet$ and realmSet$
     * accessors below, so every read and write above goes through those accessors.
     */
    private RealmList<Customer> customers;
    private RealmList<UnidaysList> lists;
    private RealmList<CustomTile> customTiles;
    private SearchNoSearchResults searchNoSearchResults;
    private RealmList<CustomSearchResultItem> customSearchResultItems;
    private RealmList<Country> countries;
    private RealmList<Category> categories;
    private RealmList<ExploreMenuItem> exploreMenuItems;

    public RealmList<Category> realmGet$categories() {
        return this.categories;
    }

    public RealmList<Country> realmGet$countries() {
        return this.countries;
    }

    public RealmList<CustomSearchResultItem> realmGet$customSearchResultItems() {
        return this.customSearchResultItems;
    }

    public RealmList<CustomTile> realmGet$customTiles() {
        return this.customTiles;
    }

    public RealmList<Customer> realmGet$customers() {
        return this.customers;
    }

    public RealmList<ExploreMenuItem> realmGet$exploreMenuItems() {
        return this.exploreMenuItems;
    }

    public RealmList<UnidaysList> realmGet$lists() {
        return this.lists;
    }

    public SearchNoSearchResults realmGet$searchNoSearchResults() {
        return this.searchNoSearchResults;
    }

    public void realmSet$categories(RealmList<Category> realmList) {
        this.categories = realmList;
    }

    public void realmSet$countries(RealmList<Country> realmList) {
        this.countries = realmList;
    }

    public void realmSet$customSearchResultItems(RealmList<CustomSearchResultItem> realmList) {
        this.customSearchResultItems = realmList;
    }

    public void realmSet$customTiles(RealmList<CustomTile> realmList) {
        this.customTiles = realmList;
    }

    public void realmSet$customers(RealmList<Customer> realmList) {
        this.customers = realmList;
    }

    public void realmSet$exploreMenuItems(RealmList<ExploreMenuItem> realmList) {
        this.exploreMenuItems = realmList;
    }

    public void realmSet$lists(RealmList<UnidaysList> realmList) {
        this.lists = realmList;
    }

    public void realmSet$searchNoSearchResults(SearchNoSearchResults realmModel) {
        this.searchNoSearchResults = realmModel;
    }
}
