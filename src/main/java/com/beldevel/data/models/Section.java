/*
 * Holds one grid section as parsed from JSON and persisted by Realm: a size code, title options, a
 * view-all link, a tracking name and a list of DataItem cell pointers. The getters smooth the raw
 * values: getSize maps the stored int through GridItemSize.fromInteger, and getTitle and
 * getTrackingName turn null into an empty string, while getViewAllUrl can still return null.
 * displayOrder has a setter but no plain getter, so outside this class it shows up only through
 * equals, hashCode, toString and its realmGet$ accessor.
 */
package com.beldevel.data.models;

import com.beldevel.lists.models.GridItemSize;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

/**
 * displayOrder and order have no SerializedName and are set only through the setters below. Calling
 * either setter changes hashCode, so do not call them while the section sits in a hash-based
 * collection.
 */
public class Section extends RealmObject {

    @SerializedName("size")
    private int size;

    @SerializedName("showTitle")
    private boolean shouldShowTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("viewAllUrl")
    private String viewAllUrl;

    @SerializedName("trackingName")
    private String trackingName;

    @SerializedName("cells")
    private RealmList<DataItem> cells;

    private int displayOrder;

    private int order;

    /**
     * No-argument constructor used by Realm and Gson; every field starts at its default, and cells
     * stays null until it is parsed or set.
     */
    public Section() {
    }

    public RealmList<DataItem> getCells() {
        return realmGet$cells();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public GridItemSize getSize() {
        return GridItemSize.fromInteger(realmGet$size());
    }

    public String getTitle() {
        // Reads the field twice; a null title comes back as "" so callers need no null check.
        return realmGet$title() != null ? realmGet$title() : "";
    }

    public String getTrackingName() {
        return realmGet$trackingName() != null ? realmGet$trackingName() : "";
    }

    /**
     * Unlike title and tracking name, no default is applied here, so null is returned as is.
     */
    public String getViewAllUrl() {
        return realmGet$viewAllUrl();
    }

    public boolean isShouldShowTitle() {
        return realmGet$shouldShowTitle();
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        // Title and tracking name are compared after null has become "", so a section with a null
        // title equals one with an empty title when every other field matches.
        return getSize() == section.getSize()
                && shouldShowTitle == section.isShouldShowTitle()
                && displayOrder == section.displayOrder
                && order == section.getOrder()
                && Objects.equals(getTitle(), section.getTitle())
                && Objects.equals(viewAllUrl, section.getViewAllUrl())
                && Objects.equals(getTrackingName(), section.getTrackingName())
                && Objects.equals(cells, section.getCells());
    }

    @Override
    public int hashCode() {
        // Uses the same normalized size, title and tracking name as equals, so the
        // null-versus-empty pair above also gets equal hashes.
        return Objects.hash(getSize(),
                realmGet$shouldShowTitle(),
                getTitle(),
                realmGet$viewAllUrl(),
                getTrackingName(),
                realmGet$cells(),
                realmGet$displayOrder(),
                realmGet$order());
    }

    @Override
    public java.lang.String toString() {
        // Prints the raw fields, so a null title shows as null here even though getTitle returns
        // an empty string.
        return "Section{"
                + "size=" + size
                + ", shouldShowTitle=" + shouldShowTitle
                + ", title='" + title + '\''
                + ", viewAllUrl='" + viewAllUrl + '\''
                + ", trackingName='" + trackingName + '\''
                + ", cells=" + cells
                + ", displayOrder=" + displayOrder
                + ", order=" + order
                + '}';
    }

    public int realmGet$size() {
        return size;
    }

    public void realmSet$size(int value) {
        this.size = value;
    }

    public boolean realmGet$shouldShowTitle() {
        return shouldShowTitle;
    }

    public void realmSet$shouldShowTitle(boolean value) {
        this.shouldShowTitle = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$viewAllUrl() {
        return viewAllUrl;
    }

    public void realmSet$viewAllUrl(String value) {
        this.viewAllUrl = value;
    }

    public String realmGet$trackingName() {
        return trackingName;
    }

    public void realmSet$trackingName(String value) {
        this.trackingName = value;
    }

    public RealmList<DataItem> realmGet$cells() {
        return cells;
    }

    public void realmSet$cells(RealmList<DataItem> value) {
        this.cells = value;
    }

    public int realmGet$displayOrder() {
        return displayOrder;
    }

    public void realmSet$displayOrder(int value) {
        this.displayOrder = value;
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int value) {
        this.order = value;
    }
}
