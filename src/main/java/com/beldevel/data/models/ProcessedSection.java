package com.beldevel.data.models;

import com.beldevel.content.models.ListItem;

import util.CollectionUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Objects;

/**
 * There are no setters, so every field is fixed at construction. Equality covers all fields,
 * including order.
 */
public class ProcessedSection extends RealmObject {

    private int size;

    private boolean shouldShowTitle;

    private String title;

    private String viewAllUrl;

    private String trackingName;

    private RealmList<ListItem> cells;

    private int order;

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
        // cells is always a new RealmList owned by this object. The caller's list is passed only
        // to c and is never stored.
        this.cells = new RealmList<>();
        CollectionUtils.c(this.cells, cells);
        this.order = order;
    }

    /**
     * This returns the internal list, so changes made through it alter this object's state, equals
     * and hashCode.
     */
    public List<ListItem> getCells() {
        return cells;
    }

    public int getOrder() {
        return order;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public String getViewAllUrl() {
        return viewAllUrl;
    }

    public boolean isShouldShowTitle() {
        return shouldShowTitle;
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
        return Objects.hash(size,
                shouldShowTitle,
                title,
                viewAllUrl,
                trackingName,
                cells,
                order);
    }
}
