package com.beldevel.perk.models;

import io.realm.RealmObject;

public class PerkShareInfo extends RealmObject{
    private String title;
    private String message;
    private String url;

    public PerkShareInfo(){}

    /**
     * A missing title, message or url reads as an empty string, so these getters never return
     * null.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public PerkShareInfo(String title, String message, String url) {
        this.title = title;
        this.message = message;
        this.url = url;
    }
}
