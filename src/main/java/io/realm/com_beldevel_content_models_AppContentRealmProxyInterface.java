/*
 * Getter and setter contract for a content record made only of seven RealmList links: processed
 * categories, countries, custom tiles, custom search result items, customers, processed explore
 * menu items and processed lists. Each list has a realmGet$ method and a realmSet$ method that
 * takes a whole RealmList.
 */
package io.realm;

import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.ProcessedUnidaysList;
import com.beldevel.search.models.CustomSearchResultItem;

public interface com_beldevel_content_models_AppContentRealmProxyInterface {
    RealmList<ProcessedCategory> realmGet$categories();

    RealmList<Country> realmGet$countries();

    /**
     * The customCells field holds CustomTile elements, so the field name and the element type
     * differ.
     */
    RealmList<CustomTile> realmGet$customCells();

    RealmList<CustomSearchResultItem> realmGet$customSearchResultItems();

    RealmList<Customer> realmGet$customers();

    RealmList<ProcessedExploreMenuItem> realmGet$exploreMenuItems();

    RealmList<ProcessedUnidaysList> realmGet$lists();

    void realmSet$categories(RealmList<ProcessedCategory> realmList);

    void realmSet$countries(RealmList<Country> realmList);

    void realmSet$customCells(RealmList<CustomTile> realmList);

    void realmSet$customSearchResultItems(RealmList<CustomSearchResultItem> realmList);

    void realmSet$customers(RealmList<Customer> realmList);

    void realmSet$exploreMenuItems(RealmList<ProcessedExploreMenuItem> realmList);

    void realmSet$lists(RealmList<ProcessedUnidaysList> realmList);
}
