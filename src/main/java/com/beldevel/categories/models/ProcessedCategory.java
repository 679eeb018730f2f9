/*
 * Stores a category after processing as a Realm object. It holds list items, showcase items and
 * processed sections, and serves both as an ICategory and as a search result. The full
 * constructor, which ProcessedCategoryBuilder calls, copies each given list into a new RealmList,
 * so a null list becomes an empty one. Later changes to the caller's list do not reach this
 * object. The getters read through the realmGet$ accessors so a proxy subclass can supply stored
 * values. As a search result it offers only its title, with an empty path, image and tag line.
 */
package com.beldevel.categories.models;

import com.beldevel.content.models.ListItem;
import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.search.models.ISearchResult;

import kotlin.collections.CollectionsKt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_beldevel_categories_models_ProcessedCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * RealmObject for storing a category model
 */

public class ProcessedCategory
        extends RealmObject implements ICategory, ISearchResult,
        com_beldevel_categories_models_ProcessedCategoryRealmProxyInterface {

    /**
     * Dotted query path that reaches through the aliases list to each Alias's value field.
     */
    public static final String ALIASES_COLUMN_NAME = "aliases.value";

    public static final String DISPLAY_TYPE_COLUMN_ID = "displayType";

    /**
     * Names the indexed filter field; together with CATEGORY_NAME_COLUMN_NAME it covers the two
     * indexed fields, which speeds equality lookups on them.
     */
    public static final String FILTER_COLUMN_ID = "filter";

    public static final String HIDDEN_COLUMN_NAME = "isHidden";

    public static final String CATEGORY_NAME_COLUMN_NAME = "title";

    private RealmList<ListItem> gridItems;

    private int displayType;

    @Index
    private String filter;

    private RealmList<ShowcaseItem> showcases;

    @Index
    private String title;

    private String trackingName;

    private boolean isHidden;

    private RealmList<Alias> aliases;

    private RealmList<ProcessedSection> sections;

    /**
     * No-argument constructor for Realm; the lists stay null here until they are set.
     */
    public ProcessedCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ProcessedCategory(String filter,
                             List<ShowcaseItem> showcases,
                             String title,
                             String trackingName,
                             boolean isHidden,
                             int displayType,
                             List<ProcessedSection> sections,
                             List<ListItem> gridItems,
                             List<Alias> aliases) {
        // Runs before any setter so that a proxy has its Realm context when its overriding
        // realmSet$ methods are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$filter(filter);
        // Each RealmList is set on the field before CollectionsKt.addAll fills it, since addAll reads
        // the list back through the getter.
        realmSet$showcases(new RealmList<>());
        // A null argument leaves the list empty rather than null, so objects built through this
        // constructor never return null from getShowcases; the same holds for the other three
        // lists.
        if (showcases != null) CollectionsKt.addAll(realmGet$showcases(), showcases);
        realmSet$title(title);
        realmSet$trackingName(trackingName);
        realmSet$isHidden(isHidden);
        realmSet$displayType(displayType);
        realmSet$sections(new RealmList<>());
        if (sections != null) CollectionsKt.addAll(realmGet$sections(), sections);
        realmSet$gridItems(new RealmList<>());
        if (gridItems != null) CollectionsKt.addAll(realmGet$gridItems(), gridItems);
        realmSet$aliases(new RealmList<>());
        if (aliases != null) CollectionsKt.addAll(realmGet$aliases(), aliases);
    }

    @Override
    public RealmList<ListItem> getGridItems() {
        return realmGet$gridItems();
    }

    @Override
    public List<Alias> getAliases() {
        return realmGet$aliases();
    }

    @Override
    public int getDisplayType() {
        return realmGet$displayType();
    }

    @Override
    public String getFilter() {
        // Unlike Category.getFilter, null passes through unchanged here, and the same holds for
        // the title and the tracking name.
        return realmGet$filter();
    }

    @Override
    public String getPath() {
        // A category has no path, image or tag line as a search result, so these three return
        // empty strings and only getSearchTitle carries data.
        return "";
    }

    @Override
    public String getSearchImage() {
        return "";
    }

    @Override
    public String getSearchTagLine() {
        return "";
    }

    @Override
    public String getSearchTitle() {
        // Delegates to getTitle, so the search title is null when the title is null.
        return getTitle();
    }

    @Override
    public List<ProcessedSection> getSections() {
        return realmGet$sections();
    }

    @Override
    public List<ShowcaseItem> getShowcases() {
        return realmGet$showcases();
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String getTrackingName() {
        return realmGet$trackingName();
    }

    @Override
    public boolean isHidden() {
        return realmGet$isHidden();
    }

    /**
     * Plain field accessors; the public getters above route through them.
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
    public RealmList<ListItem> realmGet$gridItems() {
        return gridItems;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public RealmList<ProcessedSection> realmGet$sections() {
        return sections;
    }

    @Override
    public RealmList<ShowcaseItem> realmGet$showcases() {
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
    public void realmSet$gridItems(RealmList<ListItem> gridItems) {
        this.gridItems = gridItems;
    }

    @Override
    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void realmSet$sections(RealmList<ProcessedSection> sections) {
        this.sections = sections;
    }

    @Override
    public void realmSet$showcases(RealmList<ShowcaseItem> showcases) {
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
