package com.beldevel.perk.models;

import com.beldevel.account.models.Sex;

import io.realm.RealmObject;

import m9.b_2;

public class PerkImage extends RealmObject {
    @b_2("id")
    private String id;

    @b_2("sex")
    private int sex;

    public PerkImage(){}

    public String getId() {
        return id;
    }

    /**
     * Stored as a raw int. Each read converts it with Sex.fromInteger.
     */
    public Sex getSex() {
        return Sex.fromInteger(sex);
    }

    public PerkImage(String id, int sex) {
        this.id = id;
        this.sex = sex;
    }
}
