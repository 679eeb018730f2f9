/*
 * Stores one snapshot of app content in Realm as seven lists: customers, lists, custom cells,
 * custom search result items, countries, categories and explore menu items. The list-taking
 * constructor copies each given collection into a new RealmList. The public getters and setters
 * pass lists through the realmGet$ and realmSet$ accessors of the proxy interface. Routing every
 * read and write through those accessors lets a Realm proxy subclass override them. The backing
 * fields hold the data only for an unmanaged instance.
 */
package com.beldevel.content.models;

import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.ProcessedUnidaysList;
import com.beldevel.search.models.CustomSearchResultItem;

import kotlin.collections.CollectionsKt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_beldevel_content_models_AppContentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class AppContent extends RealmObject implements com_beldevel_content_models_AppContentRealmProxyInterface {
    
    /*
        constants
     */
    public static String OBJECT_NAME = "AppContent";
    
    
    /*
        public methods
     */
    public AppContent() {
    
        // True only for a Realm proxy subclass, which needs its object context injected before
        // use; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    
    /**
     * Copies each list element by element in its given order, so later changes to a caller's list
     * do not reach this object. Example: a two-item customers list leaves getCustomers() holding a
     * new RealmList with those same two items.
     */
    public AppContent(
        final List<Customer> customers,
        final List<ProcessedUnidaysList> lists,
        final List<CustomTile> customCells,
        final List<CustomSearchResultItem> customSearchResultItems,
        final List<Country> countries,
        final List<ProcessedCategory> categories,
        final List<ProcessedExploreMenuItem> exploreMenuItems
    ) {
    
        super();
        
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        
        // The setter must run first, because until then realmGet$customers returns the null field
        // and addAll has no list to add to. The same set-then-add pair repeats for each of the
        // seven lists.
        realmSet$customers(new RealmList<>());
        CollectionsKt.addAll(realmGet$customers(), customers);
        
        realmSet$lists(new RealmList<>());
        CollectionsKt.addAll(realmGet$lists(), lists);
        
        realmSet$customCells(new RealmList<>());
        CollectionsKt.addAll(realmGet$customCells(), customCells);
        
        realmSet$customSearchResultItems(new RealmList<>());
        CollectionsKt.addAll(realmGet$customSearchResultItems(), customSearchResultItems);
        
        realmSet$countries(new RealmList<>());
        CollectionsKt.addAll(realmGet$countries(), countries);
        
        realmSet$categories(new RealmList<>());
        CollectionsKt.addAll(realmGet$categories(), categories);
        
        realmSet$exploreMenuItems(new RealmList<>());
        CollectionsKt.addAll(realmGet$exploreMenuItems(), exploreMenuItems);
    }
    
    
    /**
     * On an unmanaged instance this returns the stored list itself, so adding or removing items
     * through it changes this object's content.
     */
    public RealmList<ProcessedCategory> getCategories() {
        
        return realmGet$categories();
    }
    
    
    public RealmList<Country> getCountries() {
        
        return realmGet$countries();
    }
    
    
    public RealmList<CustomTile> getCustomCells() {
        
        return realmGet$customCells();
    }
    
    
    public RealmList<CustomSearchResultItem> getCustomSearchResultItems() {
        
        return realmGet$customSearchResultItems();
    }
    
    
    public RealmList<Customer> getCustomers() {
        
        return realmGet$customers();
    }
    
    
    public RealmList<ProcessedExploreMenuItem> getExploreMenuItems() {
        
        return realmGet$exploreMenuItems();
    }
    
    
    public RealmList<ProcessedUnidaysList> getLists() {
        
        return realmGet$lists();
    }
    
    
    /**
     * These accessors read and write the plain fields. The constructor and the public getters and
     * setters call them instead of the fields, so a proxy override is used when one is present.
     */
    @Override
    public RealmList<ProcessedCategory> realmGet$categories() {
        
        return categories;
    }
    
    
    @Override
    public RealmList<Country> realmGet$countries() {
        
        return countries;
    }
    
    
    @Override
    public RealmList<CustomTile> realmGet$customCells() {
        
        return customCells;
    }
    
    
    @Override
    public RealmList<CustomSearchResultItem> realmGet$customSearchResultItems() {
        
        return customSearchResultItems;
    }
    
    
    @Override
    public RealmList<Customer> realmGet$customers() {
        
        return customers;
    }
    
    
    @Override
    public RealmList<ProcessedExploreMenuItem> realmGet$exploreMenuItems() {
        
        return exploreMenuItems;
    }
    
    
    @Override
    public RealmList<ProcessedUnidaysList> realmGet$lists() {
        
        return lists;
    }
    
    
    @Override
    public void realmSet$categories(RealmList<ProcessedCategory> categories) {
        
        this.categories = categories;
    }
    
    
    @Override
    public void realmSet$countries(RealmList<Country> countries) {
        
        this.countries = countries;
    }
    
    
    @Override
    public void realmSet$customCells(RealmList<CustomTile> customCells) {
        
        this.customCells = customCells;
    }
    
    
    @Override
    public void realmSet$customSearchResultItems(RealmList<CustomSearchResultItem> customSearchResultItems) {
        
        this.customSearchResultItems = customSearchResultItems;
    }
    
    
    @Override
    public void realmSet$customers(RealmList<Customer> customers) {
        
        this.customers = customers;
    }
    
    
    @Override
    public void realmSet$exploreMenuItems(RealmList<ProcessedExploreMenuItem> exploreMenuItems) {
        
        this.exploreMenuItems = exploreMenuItems;
    }
    
    
    @Override
    public void realmSet$lists(RealmList<ProcessedUnidaysList> lists) {
        
        this.lists = lists;
    }
    
    
    /**
     * Unlike the constructor, the setters store the given list reference without copying it. On an
     * unmanaged instance the caller and this object then share one list, and a null argument is
     * stored as null.
     */
    public void setCategories(RealmList<ProcessedCategory> categories) {
        
        realmSet$categories(categories);
    }
    
    
    public void setCountries(RealmList<Country> countries) {
        
        realmSet$countries(countries);
    }
    
    
    public void setCustomCells(RealmList<CustomTile> customCells) {
        
        realmSet$customCells(customCells);
    }
    
    
    public void setCustomSearchResultItems(RealmList<CustomSearchResultItem> customSearchResultItems) {
        
        realmSet$customSearchResultItems(customSearchResultItems);
    }
    
    
    public void setCustomers(RealmList<Customer> customers) {
        
        realmSet$customers(customers);
    }
    
    
    public void setExploreMenuItems(RealmList<ProcessedExploreMenuItem> exploreMenuItems) {
        
        realmSet$exploreMenuItems(exploreMenuItems);
    }
    
    
    public void setLists(RealmList<ProcessedUnidaysList> lists) {
        
        realmSet$lists(lists);
    }
    
    
    /*
        private decs
     */
    private RealmList<ProcessedCategory> categories;
    /**
     * On an instance made with the no-argument constructor, every list field stays null until a
     * setter or the accessors fill it.
     */
    private RealmList<Country> countries;
    private RealmList<CustomTile> customCells;
    private RealmList<CustomSearchResultItem> customSearchResultItems;
    private RealmList<Customer> customers;
    private RealmList<ProcessedExploreMenuItem> exploreMenuItems;
    private RealmList<ProcessedUnidaysList> lists;
    
}
