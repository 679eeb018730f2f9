/*
 * Wraps one positive key-term string; Gson reads this type through the deserializer named in
 * @JsonAdapter.
 */
package com.beldevel.perk.models;

import io.realm.RealmObject;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(PositiveTermJsonDeserializer.class)
public class PositiveTerm extends RealmObject{
    private String value;

    public PositiveTerm(){}

    /**
     * Returns "" in place of a stored null, so callers can match on the result without a null
     * check.
     */
    public String getValue() {
        return realmGet$value() == null ? "" : realmGet$value();
    }

    public PositiveTerm(String value) {
        this.value = value;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
