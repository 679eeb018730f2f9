/*
 * Stores one partner's details as a Realm object: id, name, logo and header image links, and
 * description. Each getter and setter passes through the field's realmGet$ or realmSet$ method,
 * which here reads or writes the field directly.
 */
package com.beldevel.san.userstore.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A partner's details kept in the user store, keyed by partner id.
 */
public class PartnerDetails extends RealmObject {
    /**
     * Realm keeps at most one stored details object per id.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * The image fields hold links as plain strings; nothing here checks their form, and any field
     * may be null.
     */
    private String logoUrl;
    private String headerImageUrl;
    private String description;

    /**
     * Realm needs this public no-argument constructor to create the objects it reads.
     */
    public PartnerDetails() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Like every getter here, this returns whatever realmGet$name returns, which is null until the
     * field is set.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getHeaderImageUrl() {
        return realmGet$headerImageUrl();
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        realmSet$headerImageUrl(headerImageUrl);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$logoUrl() {
        return logoUrl;
    }

    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    public String realmGet$headerImageUrl() {
        return headerImageUrl;
    }

    public void realmSet$headerImageUrl(String value) {
        this.headerImageUrl = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }
}
