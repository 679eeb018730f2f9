/*
 * Stores one id-and-type pointer, read from the JSON keys "id" and "type" and persisted by Realm,
 * and exposes it through IDataPointer. The type is kept as an int: the convenience constructor
 * stores type.getValue(), and dataItemType() converts it back with UnidaysListItemType.fromInteger
 * on every call.
 */
package com.beldevel.data.models;

import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.UnidaysListItemType;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Objects;

public class DataItem extends RealmObject implements IDataPointer {

    public static final String OBJECT_NAME = "DataItem";

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    /**
     * No-argument constructor for Realm and Gson; id stays null and type stays 0 until they are
     * set.
     */
    public DataItem() {
    }

    public DataItem(String id, UnidaysListItemType type) {
        this.id = id;
        this.type = type.getValue();
    }

    @Override
    public String dataItemId() {
        return realmGet$id();
    }

    @Override
    public UnidaysListItemType dataItemType() {
        return UnidaysListItemType.fromInteger(realmGet$type());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataItem)) {
            return false;
        }
        DataItem dataItem = (DataItem) obj;
        // Two items are equal only when both type and id match; a null id equals only another null
        // id.
        return type == dataItem.type
                && Objects.equals(id, dataItem.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmGet$id(), realmGet$type());
    }

    @Override
    public java.lang.String toString() {
        return "DataItem{"
                + "id='" + id + '\''
                + ", type=" + type
                + '}';
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }
}
