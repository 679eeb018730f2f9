/*
 * Holds a title, message and URL for sharing a perk. The get* methods never return null, because a
 * stored null comes back as an empty string.
 */
package com.beldevel.perk.models;

import io.realm.RealmObject;

public class PerkShareInfo extends RealmObject{
    private String title;
    private String message;
    private String url;

    public PerkShareInfo(){}

    /**
     * Calls realmGet$message() twice, once for the null test and once for the value; get* returns
     * "" where realmGet$* returns null.
     */
    public String getMessage() {
        return realmGet$message() == null ? "" : realmGet$message();
    }

    public String getTitle() {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    public String getUrl() {
        return realmGet$url() == null ? "" : realmGet$url();
    }

    public PerkShareInfo(String title, String message, String url) {
        this.title = title;
        this.message = message;
        this.url = url;
    }

    /**
     * The raw accessors return the stored value as is, null included, so callers who need to tell
     * "unset" from "empty" should use these.
     */
    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$message() {
        return message;
    }

    public void realmSet$message(String value) {
        this.message = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }
}
