/*
 * Wraps one known-issue string; Gson reads this type through the deserializer named in
 * @JsonAdapter.
 */
package com.beldevel.perk.models;

import io.realm.RealmObject;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(PerkKnownJsonDeserializer.class)
public class PerkKnownIssue extends RealmObject {
    private String value;
    /**
     * These are plain string names: one for this type and one equal to the value field's name, so
     * renaming the field requires changing VALUE_COLUMN_NAME too.
     */
    public static final String OBJECT_NAME = "PerkKnownIssue";
    public static final String VALUE_COLUMN_NAME = "value";

    public PerkKnownIssue() {
    }

    /**
     * Unlike the other models here, this getter can return null.
     */
    public String getValue() {
        return realmGet$value();
    }

    public PerkKnownIssue(String value) {
        this.value = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
