/*
 * Stores an explore menu entry, a path and a title taken from the JSON keys of the same names, as
 * a Realm object. Equality and hashing both use the path and title, read through the getters, so
 * two entries holding the same values are equal and hash alike.
 */
package com.beldevel.categories.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

/**
 * RealmObject for storing an explore menu item model
 */

public class ExploreMenuItem extends RealmObject
        implements com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface {

    @SerializedName("path")
    private String path;

    @SerializedName("title")
    private String title;

    /**
     * Binds a managed proxy to its Realm context; an unmanaged instance skips this step.
     */
    public ExploreMenuItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExploreMenuItem)) return false;
        ExploreMenuItem that = (ExploreMenuItem) o;
        return Objects.equals(this.getPath(), that.getPath()) &&
                Objects.equals(this.getTitle(), that.getTitle());
    }

    /*
    Getters and setters
     */
    public String getPath() {
        return realmGet$path();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null path or title, in line with the null-safe Objects.equals
        // used in equals.
        return Objects.hash(this.getPath(), this.getTitle());
    }

    @Override
    public String toString() {
        // Reads through the accessors, so a null field prints as the text null inside the quotes.
        return "ExploreMenuItem{" +
                "path='" + realmGet$path() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                '}';
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
