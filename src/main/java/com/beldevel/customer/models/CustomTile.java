/*
 * Describes one custom tile that Realm stores and Gson fills from JSON: its id, target url, link
 * behaviour, slide images, tracking name, list filters and list sort. The link behaviour is kept
 * as an int and turned into a LinkBehaviour on each read. The other getters hand back the stored
 * values through their realmGet$ accessors, null included. equals and hashCode both go through the
 * same seven getters, so two tiles that compare equal also hash alike.
 */
package com.beldevel.customer.models;

import io.realm.com_beldevel_customer_models_CustomTileRealmProxyInterface;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.media.models.CustomSlideImages;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

public class CustomTile extends RealmObject implements com_beldevel_customer_models_CustomTileRealmProxyInterface {
    public static final String ID = "id";
    @SerializedName(value = ID)
    private String id;

    @SerializedName(value = "url")
    private String url;

    /**
     * Raw integer of the link behaviour; getLinkBehaviour converts it with
     * LinkBehaviour.fromInteger on every call.
     */
    @SerializedName(value = "linkBehaviour")
    private int linkBehaviour;

    @SerializedName(value = "images")
    private CustomSlideImages images;

    @SerializedName(value = "trackingName")
    private String trackingName;

    @SerializedName(value = "filters")
    private RealmList<ListFilter> filters;

    /**
     * Filled from the JSON key "sorts", which differs from the field name.
     */
    @SerializedName(value = "sorts")
    private ListSort listSort;

    /**
     * Returns the stored list itself, which is null when no filters were set.
     */
    public RealmList<ListFilter> getFilters() {
        return realmGet$filters();
    }

    public String getId() {
        return realmGet$id();
    }

    public CustomSlideImages getImages() {
        return realmGet$images();
    }

    public LinkBehaviour getLinkBehaviour() {
        return LinkBehaviour.fromInteger(realmGet$linkBehaviour());
    }

    public ListSort getListSort() {
        return realmGet$listSort();
    }

    public String getTrackingName() {
        return realmGet$trackingName();
    }

    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public String toString() {
        // Reads the fields directly and prints linkBehaviour as its raw integer, while nested
        // images, filters and sort use their own toString.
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
        // Compares the decoded link behaviours with == and every other value with Objects.equals,
        // so two null ids or two null urls count as equal; the filters are compared with the
        // list's own equals.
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

        // Hashes exactly the values equals compares, keeping the two consistent.
        return Objects.hash(getId(), getUrl(), getLinkBehaviour(), getImages(), getTrackingName(), getFilters(), getListSort());
    }

    /**
     * Plain field accessors; the public getters above read through these rather than the fields.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }

    public int realmGet$linkBehaviour() {
        return linkBehaviour;
    }

    public void realmSet$linkBehaviour(int value) {
        this.linkBehaviour = value;
    }

    public CustomSlideImages realmGet$images() {
        return images;
    }

    public void realmSet$images(CustomSlideImages value) {
        this.images = value;
    }

    public String realmGet$trackingName() {
        return trackingName;
    }

    public void realmSet$trackingName(String value) {
        this.trackingName = value;
    }

    public RealmList<ListFilter> realmGet$filters() {
        return filters;
    }

    public void realmSet$filters(RealmList<ListFilter> value) {
        this.filters = value;
    }

    public ListSort realmGet$listSort() {
        return listSort;
    }

    public void realmSet$listSort(ListSort value) {
        this.listSort = value;
    }
}
