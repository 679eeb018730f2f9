/*
 * A list model stored by Realm and filled by Gson from the JSON keys showcase, grid, title, id,
 * path and trackingName. Every read and write goes through the realmGet$ and realmSet$ accessors,
 * which here use the plain fields; a Realm proxy subclass overrides them to use the database. The
 * public string getters turn null into "", but the item-list getters return whatever is stored,
 * null included. equals, hashCode and toString read the raw accessors, so they see nulls where the
 * getters would report "".
 */
package com.beldevel.lists.models;

import com.beldevel.data.models.DataItem;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_beldevel_lists_models_UnidaysListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Objects;

public class UnidaysList extends RealmObject implements com_beldevel_lists_models_UnidaysListRealmProxyInterface {

    /**
     * This holds the same text as the path field's name and its JSON key.
     */
    public static final String PATH_COLUMN_NAME = "path";
    /**
     * This stays null if the JSON has no showcase key, and getShowcaseItems passes that null on.
     */
    @SerializedName("showcase")
    private RealmList<DataItem> showcaseItems;

    @SerializedName("grid")
    private RealmList<DataItem> gridItems;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("path")
    private String path;

    @SerializedName("trackingName")
    private String trackingName;

    /**
     * Realm requires a public no-argument constructor. The injection call only runs when the
     * instance is a Realm proxy.
     */
    public UnidaysList() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected first, then the values are set through the realmSet$ methods. On a
     * proxy, this sends them through its overrides rather than into the plain fields.
     */
    public UnidaysList(String id, String title, String path, RealmList<DataItem> showcaseItems, RealmList<DataItem> gridItems, String trackingName) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
        realmSet$path(path);
        realmSet$showcaseItems(showcaseItems);
        realmSet$gridItems(gridItems);
        realmSet$trackingName(trackingName);
    }

    /**
     * The list comes straight from the accessor and may be null. Unlike the string getters, it has
     * no fallback.
     */
    public List<DataItem> getGridItems() {
        return realmGet$gridItems();
    }

    public String getId() {
        // Objects.toString(null, "") returns "", so the id is never null here. getPath and
        // getTitle below work the same way.
        return Objects.toString(realmGet$id(), "");
    }

    public String getPath() {
        return Objects.toString(realmGet$path(), "");
    }

    public List<DataItem> getShowcaseItems() {
        return realmGet$showcaseItems();
    }

    public String getTitle() {
        return Objects.toString(realmGet$title(), "");
    }

    public String getTrackingName() {
        // This gives the same result as Objects.toString with a "" default, but it calls the
        // accessor twice.
        return realmGet$trackingName() == null ? "" : realmGet$trackingName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a Realm proxy and a plain instance with equal values are not
        // equal, because the proxy is a different class.
        if (o == null || getClass() != o.getClass()) return false;
        UnidaysList that = (UnidaysList) o;
        return Objects.equals(realmGet$id(), that.realmGet$id()) &&
                Objects.equals(realmGet$title(), that.realmGet$title()) &&
                Objects.equals(realmGet$path(), that.realmGet$path()) &&
                Objects.equals(realmGet$showcaseItems(), that.realmGet$showcaseItems()) &&
                Objects.equals(realmGet$gridItems(), that.realmGet$gridItems()) &&
                Objects.equals(realmGet$trackingName(), that.realmGet$trackingName());
    }

    @Override
    public int hashCode() {
        // The hash covers the same six raw values that equals compares, so equal lists hash alike.
        return Objects.hash(realmGet$id(), realmGet$title(), realmGet$path(), realmGet$showcaseItems(),
                realmGet$gridItems(), realmGet$trackingName());
    }

    @Override
    public String toString() {
        // The raw values are printed as stored, so a missing value shows as null rather than "".
        return "UnidaysList{" +
                "id='" + realmGet$id() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", path='" + realmGet$path() + '\'' +
                ", showcaseItems=" + realmGet$showcaseItems() +
                ", gridItems=" + realmGet$gridItems() +
                ", trackingName='" + realmGet$trackingName() + '\'' +
                '}';
    }

    /**
     * These accessors read and write the plain fields. A Realm proxy subclass replaces them with
     * database-backed versions.
     */
    @Override
    public RealmList<DataItem> realmGet$gridItems() {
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
    public RealmList<DataItem> realmGet$showcaseItems() {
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
    public void realmSet$gridItems(RealmList<DataItem> gridItems) {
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
    public void realmSet$showcaseItems(RealmList<DataItem> showcaseItems) {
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
