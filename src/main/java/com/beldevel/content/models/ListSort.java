package com.beldevel.content.models;

import io.realm.RealmObject;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Five integer values for the sort options recommended, A to Z, discount, ending soon and
 * trending. Equality and hashing are by value over all five, so two separate instances holding the
 * same numbers are equal.
 */
public class ListSort extends RealmObject {
    public ListSort() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListSort)) return false;

        ListSort listSort = (ListSort) o;

        return getRecommended() == listSort.getRecommended()
                && getAtoz() == listSort.getAtoz()
                && getDiscount() == listSort.getDiscount()
                && getEndingSoon() == listSort.getEndingSoon()
                && getTrending() == listSort.getTrending();
    }

    public int getAtoz() {
        return realmGet$atoz();
    }

    public int getDiscount() {
        return realmGet$discount();
    }

    public int getEndingSoon() {
        return realmGet$endingSoon();
    }

    public int getRecommended() {
        return realmGet$recommended();
    }

    public int getTrending() {
        return realmGet$trending();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getRecommended(), getAtoz(), getDiscount(), getEndingSoon(), getTrending());
    }

    /**
     * Lists the raw values in field order, e.g. ListSort{recommended=1, atoz=0, discount=2,
     * endingSoon=0, trending=3}.
     */
    @Override
    public String toString() {
        return "ListSort{" +
                "recommended=" + realmGet$recommended() +
                ", atoz=" + realmGet$atoz() +
                ", discount=" + realmGet$discount() +
                ", endingSoon=" + realmGet$endingSoon() +
                ", trending=" + realmGet$trending() +
                '}';
    }

    private int recommended;

    @SerializedName("atoz")
    private int atoz;

    @SerializedName("discount")
    private int discount;

    @SerializedName("endingsoon")
    private int endingSoon;

    @SerializedName("trending")
    private int trending;

    public int realmGet$atoz() {
        return this.atoz;
    }

    public int realmGet$discount() {
        return this.discount;
    }

    public int realmGet$endingSoon() {
        return this.endingSoon;
    }

    public int realmGet$recommended() {
        return this.recommended;
    }

    public int realmGet$trending() {
        return this.trending;
    }

    public void realmSet$atoz(int i) {
        this.atoz = i;
    }

    public void realmSet$discount(int i) {
        this.discount = i;
    }

    public void realmSet$endingSoon(int i) {
        this.endingSoon = i;
    }

    public void realmSet$recommended(int i) {
        this.recommended = i;
    }

    public void realmSet$trending(int i) {
        this.trending = i;
    }
}
