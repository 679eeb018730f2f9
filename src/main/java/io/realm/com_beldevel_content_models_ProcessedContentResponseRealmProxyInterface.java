/*
 * Declares get and set pairs for one SearchNoSearchResults reference and seven RealmList
 * collections: custom tiles, custom search result items, categories, explore menu items,
 * countries, customers and lists. Code that casts a model object to this interface can read or
 * replace each field without depending on the model class itself, the same way the ListSort proxy
 * methods use their own interface. The setters take whole RealmList values, so a caller replaces a
 * collection rather than appending to it.
 */
package io.realm;

import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.UnidaysList;
import com.beldevel.search.models.CustomSearchResultItem;
import com.beldevel.search.models.SearchNoSearchResults;

public interface com_beldevel_content_models_ProcessedContentResponseRealmProxyInterface {
    public SearchNoSearchResults realmGet$searchNoSearchResults();
    public void realmSet$searchNoSearchResults(SearchNoSearchResults value);
    public RealmList<CustomTile> realmGet$customTiles();
    public void realmSet$customTiles(RealmList<CustomTile> value);
    public RealmList<CustomSearchResultItem> realmGet$customSearchResultItems();
    public void realmSet$customSearchResultItems(RealmList<CustomSearchResultItem> value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    public RealmList<ExploreMenuItem> realmGet$exploreMenuItems();
    public void realmSet$exploreMenuItems(RealmList<ExploreMenuItem> value);
    public RealmList<Country> realmGet$countries();
    public void realmSet$countries(RealmList<Country> value);
    public RealmList<Customer> realmGet$customers();
    public void realmSet$customers(RealmList<Customer> value);
    public RealmList<UnidaysList> realmGet$lists();
    public void realmSet$lists(RealmList<UnidaysList> value);
}
