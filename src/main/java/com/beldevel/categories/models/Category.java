/*
 * Stores a category as read from JSON. Gson fills the private fields through the SerializedName
 * keys, Realm persists the object, and field access is routed through the realmGet$ and realmSet$
 * accessor pairs. The public getters call those accessors rather than the fields, so a proxy
 * subclass that overrides them serves the values. The filter, title and tracking-name getters turn
 * null into an empty string, while the list and primitive getters pass values through unchanged.
 */
package com.beldevel.categories.models;

import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.Section;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_beldevel_categories_models_CategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * RealmObject for storing a category model
 */

public class Category extends RealmObject implements com_beldevel_categories_models_CategoryRealmProxyInterface {

    public static final String CATEGORY_NAME_COLUMN_NAME = "title";

    /**
     * Realm queries name Java fields, so this is "filter" even though the JSON key that fills the
     * field is "path".
     */
    public static final String IS_FILTER_COLUMN_ID = "filter";

    /**
     * Matches the simple name of this class.
     */
    public static final String OBJECT_NAME = "Category";

    /**
     * Indexed so that lookups by filter value need not scan every stored category.
     */
    @SerializedName("path")
    @Index
    private String filter;

    @SerializedName("grid")
    private RealmList<DataItem> gridItems;

    @SerializedName("showcases")
    private RealmList<DataItem> showcases;

    @SerializedName("sections")
    private RealmList<Section> sections;

    @SerializedName("title")
    private String title;

    @SerializedName("trackingName")
    private String trackingName;

    @SerializedName("isHidden")
    private boolean isHidden;

    @SerializedName("displayType")
    private int displayType;

    @SerializedName("aliases")
    private RealmList<Alias> aliases;

    public Category() {
        // A managed instance is a generated RealmObjectProxy subclass and binds to its Realm
        // context here before any accessor runs; an unmanaged instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /*
    Getters and setters
     */
    public RealmList<Alias> getAliases() {
        return realmGet$aliases();
    }

    /**
     * @return the display type for the category
     */
    public int getDisplayType() {
        return realmGet$displayType();
    }

    /**
     * @return the filter for the category
     */
    public String getFilter() {
        // Never returns null: a missing filter becomes "", so callers can compare or concatenate
        // it without a null check.
        return realmGet$filter() == null ? "" : realmGet$filter();
    }

    /**
     * @return the grid items for the category
     */
    public RealmList<DataItem> getGridItems() {
        // Unlike the string getters, the list getters return null when the field was never set,
        // for example when the JSON had no such key.
        return realmGet$gridItems();
    }

    /**
     * @return the sections for the category
     */
    public RealmList<Section> getSections() {
        return realmGet$sections();
    }

    /**
     * @return the showcase items for the category
     */
    public List<DataItem> getShowcases() {
        // Declared as List, widening the stored RealmList for callers.
        return realmGet$showcases();
    }

    /**
     * @return the title text for the category
     */
    public String getTitle() {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    /**
     * @return the tracking name of the category
     */
    public String getTrackingName() {
        return realmGet$trackingName() == null ? "" : realmGet$trackingName();
    }

    public boolean isHidden() {
        return realmGet$isHidden();
    }

    /**
     * Each realmGet$ and realmSet$ pair reads or writes its backing field directly; the getters
     * above go through them so that a proxy's overrides take effect.
     */
    @Override
    public RealmList<Alias> realmGet$aliases() {
        return aliases;
    }

    @Override
    public int realmGet$displayType() {
        return displayType;
    }

    @Override
    public String realmGet$filter() {
        return filter;
    }

    @Override
    public RealmList<DataItem> realmGet$gridItems() {
        return gridItems;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public RealmList<Section> realmGet$sections() {
        return sections;
    }

    @Override
    public RealmList<DataItem> realmGet$showcases() {
        return showcases;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$trackingName() {
        return trackingName;
    }

    @Override
    public void realmSet$aliases(RealmList<Alias> aliases) {
        this.aliases = aliases;
    }

    @Override
    public void realmSet$displayType(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public void realmSet$filter(String filter) {
        this.filter = filter;
    }

    @Override
    public void realmSet$gridItems(RealmList<DataItem> gridItems) {
        this.gridItems = gridItems;
    }

    @Override
    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void realmSet$sections(RealmList<Section> sections) {
        this.sections = sections;
    }

    @Override
    public void realmSet$showcases(RealmList<DataItem> showcases) {
        this.showcases = showcases;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trackingName(String trackingName) {
        this.trackingName = trackingName;
    }
}
