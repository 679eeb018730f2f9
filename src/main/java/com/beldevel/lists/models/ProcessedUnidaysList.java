/*
 * Stores a processed list as a Realm object: an id, title, path and tracking name, plus two Realm
 * lists, one of showcase items and one of grid list items. The full constructor copies the
 * caller's lists into fresh RealmLists. Every public getter reads through the realmGet$ accessors,
 * so a Realm proxy subclass can redirect storage, while plain instances just use the fields below.
 */
package com.beldevel.lists.models;

import com.beldevel.content.models.ListItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_beldevel_lists_models_ProcessedUnidaysListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A {@link ProcessedUnidaysList} offers a data object representation of a list,
 * made of a title and the list of its items, either showcases or simple items.
 *
 * @see ListItem
 * @see ShowcaseItem
 */
@SuppressWarnings({"unused"})
public class ProcessedUnidaysList extends RealmObject
        implements IUnidaysList, com_beldevel_lists_models_ProcessedUnidaysListRealmProxyInterface {

    private String id;

    private String title;

    private String path;

    private String trackingName;

    private RealmList<ShowcaseItem> showcaseItems;

    private RealmList<ListItem> gridItems;

    @Override
    public String getTrackingName() {
        return realmGet$trackingName();
    }

    // No-argument constructor that Realm requires; all fields stay null, and only proxy instances
    // get their object context injected.
    public ProcessedUnidaysList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Stores new RealmLists filled via CollectionsKt.addAll rather than the caller's lists,
    // because the Realm list fields hold RealmList.
    public ProcessedUnidaysList(String id, String title, String path, List<ShowcaseItem> showcaseItems,
                                List<ListItem> listItems, String trackingName) {
        // Each RealmList is set before addAll runs because addAll fills whatever realmGet$
        // returns. Both list arguments must be non-null, and their elements are appended in order
        // with duplicates kept.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
        realmSet$path(path);
        realmSet$showcaseItems(new RealmList<>());
        CollectionsKt.addAll(realmGet$showcaseItems(), showcaseItems);

        realmSet$gridItems(new RealmList<>());
        CollectionsKt.addAll(realmGet$gridItems(), listItems);

        realmSet$trackingName(trackingName);
    }

    /**
     * Returns a list of {@link ListItem}.
     */
    @Override
    public RealmList<ListItem> getGridItems() {
        // Returns the stored RealmList itself, so changes made through it change this object's
        // items.
        return realmGet$gridItems();
    }

    /**
     * Returns a list of {@link ShowcaseItem}.
     */
    @Override
    public RealmList<ShowcaseItem> getShowcases() {
        // Named getShowcases to meet IShowcaseItems while the field is showcaseItems; it returns
        // the live list, not a copy.
        return realmGet$showcaseItems();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String getPath() {
        return realmGet$path();
    }

    // Plain field accessors for the Realm proxy interface; a proxy subclass overrides them.
    @Override
    public RealmList<ListItem> realmGet$gridItems() {
        return gridItems;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public RealmList<ShowcaseItem> realmGet$showcaseItems() {
        return showcaseItems;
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
    public void realmSet$gridItems(RealmList<ListItem> gridItems) {
        this.gridItems = gridItems;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$showcaseItems(RealmList<ShowcaseItem> showcaseItems) {
        this.showcaseItems = showcaseItems;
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
