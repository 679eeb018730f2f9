/*
 * Deprecated id-and-type pointer with the same JSON keys, accessors and equality as DataItem, but
 * with no convenience constructor. Instances are therefore built empty and filled by Realm, by
 * Gson or through the realmSet$ methods.
 */
package com.beldevel.data.models;

import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.UnidaysListItemType;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Objects;

@Deprecated
public class SectionItem extends RealmObject implements IDataPointer {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    public SectionItem() {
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
        if (!(obj instanceof SectionItem)) {
            return false;
        }
        SectionItem that = (SectionItem) obj;
        // Equal only when type and id both match; ids are compared null-tolerantly, so two null
        // ids count as equal.
        return type == that.type
                && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmGet$id(), realmGet$type());
    }

    @Override
    public java.lang.String toString() {
        return "SectionItem{"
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
