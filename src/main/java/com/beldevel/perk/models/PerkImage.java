/*
 * Stores an image id together with a sex code as an int, and exposes that code as a Sex value
 * through Sex.fromInteger.
 */
package com.beldevel.perk.models;

import com.beldevel.account.models.Sex;

import io.realm.RealmObject;

import com.google.gson.annotations.SerializedName;

public class PerkImage extends RealmObject {
    @SerializedName("id")
    private String id;

    @SerializedName("sex")
    private int sex;

    public PerkImage(){}

    public String getId() {
        return realmGet$id();
    }

    /**
     * Converts the stored int on each call and keeps no cached Sex value.
     */
    public Sex getSex() {
        return Sex.fromInteger(realmGet$sex());
    }

    public PerkImage(String id, int sex) {
        this.id = id;
        this.sex = sex;
    }

    /**
     * The realmGet$ and realmSet$ accessors read and write the raw fields directly.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public int realmGet$sex() {
        return sex;
    }

    public void realmSet$sex(int value) {
        this.sex = value;
    }
}
