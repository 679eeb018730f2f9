package com.beldevel.data.models;

import com.beldevel.lists.models.GridItemSize;

import eb.b_2;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

/**
 * displayOrder and order have no b_2 name and are set only through the setters below. Calling
 * either setter changes hashCode, so do not call them while the section sits in a hash-based
 * collection.
 */
public class Section extends RealmObject {

    @b_2("size")
    private int size;

    @b_2("showTitle")
    private boolean shouldShowTitle;

    @b_2("title")
    private String title;

    @b_2("viewAllUrl")
    private String viewAllUrl;

    @b_2("trackingName")
    private String trackingName;

    @b_2("cells")
    private RealmList<DataItem> cells;

    /**
     * This has no getter but still takes part in equals, hashCode and toString.
     */
    private int displayOrder;

    private int order;

    public Section() {
    }

    public RealmList<DataItem> getCells() {
        return cells;
    }

    public int getOrder() {
        return order;
    }

    public GridItemSize getSize() {
        return GridItemSize.fromInteger(size);
    }

    /**
     * A null title reads as "", so equals and hashCode treat null and "" as the same title.
     */
    public String getTitle() {
        return title != null ? title : "";
    }

    public String getTrackingName() {
        return trackingName != null ? trackingName : "";
    }

    /**
     * Unlike title and trackingName, this can return null.
     */
    public String getViewAllUrl() {
        return viewAllUrl;
    }

    public boolean isShouldShowTitle() {
        return shouldShowTitle;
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
        // Sizes are compared after conversion through getSize(), and hashCode uses the same value,
        // so the two stay consistent.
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
        return Objects.hash(getSize(),
                shouldShowTitle,
                getTitle(),
                viewAllUrl,
                getTrackingName(),
                cells,
                displayOrder,
                order);
    }

    @Override
    public java.lang.String toString() {
        // Prints the raw fields, so a null title shows as null here even though getTitle() returns
        // "".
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
}
