package com.beldevel.customer.models;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.media.models.CustomSlideImages;

import eb.b_2;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

/**
 * Realm-stored tile. Getters return stored fields as they are, so any of them may be null.
 * linkBehaviour is kept as an int and mapped by LinkBehaviour.fromInteger.
 */
public class CustomTile extends RealmObject {
    public static final String ID = "id";
    @b_2(value = ID)
    private String id;

    @b_2(value = "url")
    private String url;

    @b_2(value = "linkBehaviour")
    private int linkBehaviour;

    @b_2(value = "images")
    private CustomSlideImages images;

    @b_2(value = "trackingName")
    private String trackingName;

    @b_2(value = "filters")
    private RealmList<ListFilter> filters;

    @b_2(value = "sorts")
    private ListSort listSort;

    public RealmList<ListFilter> getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public CustomSlideImages getImages() {
        return images;
    }

    public LinkBehaviour getLinkBehaviour() {
        return LinkBehaviour.fromInteger(linkBehaviour);
    }

    public ListSort getListSort() {
        return listSort;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "CustomTile{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", linkBehaviour=" + linkBehaviour +
                ", images=" + images +
                ", trackingName='" + trackingName + '\'' +
                ", filters=" + filters +
                ", listSort=" + listSort +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomTile)) return false;
        CustomTile that = (CustomTile) o;
        // Compares link behaviour by the enum fromInteger returns, and every other field by
        // Objects.equals.
        return getLinkBehaviour() == that.getLinkBehaviour() &&
                Objects.equals(getId(), that.getId()) &&
                Objects.equals(getUrl(), that.getUrl()) &&
                Objects.equals(getImages(), that.getImages()) &&
                Objects.equals(getTrackingName(), that.getTrackingName()) &&
                Objects.equals(getFilters(), that.getFilters()) &&
                Objects.equals(getListSort(), that.getListSort());
    }

    @Override
    public int hashCode() {

        // Hashes the same fields equals compares, so equal tiles always give equal hashes.
        return Objects.hash(getId(), getUrl(), getLinkBehaviour(), getImages(), getTrackingName(), getFilters(), getListSort());
    }
}
