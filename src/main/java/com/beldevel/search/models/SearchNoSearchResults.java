/*
 * Realm- and Gson-backed model holding a title and a list of DataItem content. Both are read
 * through accessors that replace null with an empty string or a fresh empty RealmList.
 */
package com.beldevel.search.models;

import com.google.gson.Gson;
import com.beldevel.data.models.DataItem;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Model representing a {@link SearchNoSearchResults}
 */
public class SearchNoSearchResults extends RealmObject {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private RealmList<DataItem> content;

    public SearchNoSearchResults() {
    }

    public SearchNoSearchResults(String title, RealmList<DataItem> content) {
        this.title = title;
        this.content = content;
    }

    public RealmList<DataItem> getContent() {
        // The fallback is a new, unmanaged RealmList on each call and is never stored, so adding
        // to it does not change the saved content.
        return realmGet$content() == null ? new RealmList<>() : realmGet$content();
    }

    public String getTitle() {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    @Override
    public String toString() {
        // Serialises the object's fields with a new Gson instance on each call.
        return new Gson().toJson(this);
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public RealmList<DataItem> realmGet$content() {
        return content;
    }

    public void realmSet$content(RealmList<DataItem> value) {
        this.content = value;
    }
}
