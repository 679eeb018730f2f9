/*
 * Holds a section in display-ready form for Realm storage. Unlike Section, whose cells are
 * DataItem id-and-type pointers and whose size is read as a GridItemSize, its cells are ListItem
 * objects and its size is a plain int. All values are supplied once through the full constructor
 * and read back through getters that go through the realmGet$ accessors; the only setters are the
 * realmSet$ methods. Equality and hash codes cover all seven fields, including the cell list, and
 * list equality depends on order, so two sections holding the same cells in a different order are
 * not equal.
 */
package com.beldevel.data.models;

import com.beldevel.content.models.ListItem;

import kotlin.collections.CollectionsKt;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Objects;

public class ProcessedSection extends RealmObject {

    /**
     * Raw size code; unlike in Section, it is never converted to GridItemSize on read.
     */
    private int size;

    private boolean shouldShowTitle;

    private String title;

    private String viewAllUrl;

    private String trackingName;

    private RealmList<ListItem> cells;

    private int order;

    /**
     * No-argument constructor for Realm; it leaves cells null, so getCells() returns null on such
     * an unmanaged instance until realmSet$cells is called.
     */
    public ProcessedSection() {
    }

    public ProcessedSection(int size,
                            boolean shouldShowTitle,
                            String title,
                            String viewAllUrl,
                            String trackingName,
                            List<ListItem> cells,
                            int order) {
        this.size = size;
        this.shouldShowTitle = shouldShowTitle;
        this.title = title;
        this.viewAllUrl = viewAllUrl;
        this.trackingName = trackingName;
        // cells is always a new RealmList owned by this object. The caller's list is only copied
        // into it and is never stored.
        this.cells = new RealmList<>();
        CollectionsKt.addAll(this.cells, cells);
        this.order = order;
    }

    public List<ListItem> getCells() {
        return realmGet$cells();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public int getSize() {
        return realmGet$size();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTrackingName() {
        return realmGet$trackingName();
    }

    public String getViewAllUrl() {
        return realmGet$viewAllUrl();
    }

    public boolean isShouldShowTitle() {
        return realmGet$shouldShowTitle();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessedSection)) {
            return false;
        }
        ProcessedSection that = (ProcessedSection) obj;
        // Compares the primitive fields first, then the strings with null-tolerant Objects.equals,
        // then the cell lists element by element.
        return size == that.size
                && shouldShowTitle == that.shouldShowTitle
                && order == that.order
                && Objects.equals(title, that.title)
                && Objects.equals(viewAllUrl, that.viewAllUrl)
                && Objects.equals(trackingName, that.trackingName)
                && Objects.equals(cells, that.cells);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal sections produce equal
        // hashes.
        return Objects.hash(realmGet$size(),
                realmGet$shouldShowTitle(),
                realmGet$title(),
                realmGet$viewAllUrl(),
                realmGet$trackingName(),
                realmGet$cells(),
                realmGet$order());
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

    public RealmList<ListItem> realmGet$cells() {
        return cells;
    }

    public void realmSet$cells(RealmList<ListItem> value) {
        this.cells = value;
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int value) {
        this.order = value;
    }
}
