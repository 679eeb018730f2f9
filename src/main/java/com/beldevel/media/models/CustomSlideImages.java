/*
 * Holds four image strings for a slide, read from the JSON keys Hero, OneByOne, OneByTwo and
 * TwoByOne and stored by Realm. The ICustomSlideImages getters return them through the realmGet$
 * accessors, which a Realm proxy can override. The getters return the values unchanged, nulls
 * included. Equality and hashing use the four getters.
 */
package com.beldevel.media.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_beldevel_media_models_CustomSlideImagesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class CustomSlideImages extends RealmObject implements ICustomSlideImages,
        com_beldevel_media_models_CustomSlideImagesRealmProxyInterface {

    @SerializedName("Hero")
    private String hero;

    @SerializedName("OneByOne")
    private String oneByOne;

    @SerializedName("OneByTwo")
    private String oneByTwo;

    @SerializedName("TwoByOne")
    private String twoByOne;

    /**
     * Realm requires this no-argument constructor. It injects the object context only for proxy
     * instances.
     */
    public CustomSlideImages() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameter order is oneByOne, oneByTwo, twoByOne and then hero. All four are Strings, so
     * passing them out of order would compile silently.
     */
    public CustomSlideImages(String oneByOne, String oneByTwo, String twoByOne, String hero) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$oneByOne(oneByOne);
        realmSet$oneByTwo(oneByTwo);
        realmSet$twoByOne(twoByOne);
        realmSet$hero(hero);
    }

    @Override
    public String getHero() {
        return realmGet$hero();
    }

    @Override
    public String getOneByOne() {
        return realmGet$oneByOne();
    }

    @Override
    public String getOneByTwo() {
        return realmGet$oneByTwo();
    }

    @Override
    public String getTwoByOne() {
        return realmGet$twoByOne();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses instanceof rather than getClass, so a Realm proxy and a plain instance with
        // the same four values compare equal. Reading through the getters lets a proxy supply its
        // stored values.
        if (!(o instanceof CustomSlideImages)) return false;
        CustomSlideImages that = (CustomSlideImages) o;
        return Objects.equals(getOneByOne(), that.getOneByOne()) &&
                Objects.equals(getOneByTwo(), that.getOneByTwo()) &&
                Objects.equals(getTwoByOne(), that.getTwoByOne()) &&
                Objects.equals(getHero(), that.getHero());
    }

    @Override
    public int hashCode() {
        // The hash uses the same four getters as equals, which keeps equal objects hashing alike.
        return Objects.hash(getOneByOne(), getOneByTwo(), getTwoByOne(), getHero());
    }

    @Override
    public String toString() {
        // The raw accessor values are printed, so a missing image shows as null.
        return "CustomSlideImages{" +
                "oneByOne='" + realmGet$oneByOne() + '\'' +
                ", oneByTwo='" + realmGet$oneByTwo() + '\'' +
                ", twoByOne='" + realmGet$twoByOne() + '\'' +
                ", hero='" + realmGet$hero() + '\'' +
                '}';
    }

    @Override
    public String realmGet$hero() {
        return hero;
    }

    @Override
    public String realmGet$oneByOne() {
        return oneByOne;
    }

    @Override
    public String realmGet$oneByTwo() {
        return oneByTwo;
    }

    @Override
    public String realmGet$twoByOne() {
        return twoByOne;
    }

    @Override
    public void realmSet$hero(String hero) {
        this.hero = hero;
    }

    @Override
    public void realmSet$oneByOne(String oneByOne) {
        this.oneByOne = oneByOne;
    }

    @Override
    public void realmSet$oneByTwo(String oneByTwo) {
        this.oneByTwo = oneByTwo;
    }

    @Override
    public void realmSet$twoByOne(String twoByOne) {
        this.twoByOne = twoByOne;
    }
}
