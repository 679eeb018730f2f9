/*
 * Stores one followed partner as a Realm object that holds the partner id and the follow time. Its
 * Java getters and setter satisfy IPartnerFollowItem. Each one goes through the field's realmGet$
 * or realmSet$ method, which here reads or writes the field.
 */
package com.beldevel.san.userstore.models;

import io.realm.RealmObject;
import java.util.Date;
import io.realm.annotations.PrimaryKey;

/**
 * A partner the user follows, kept in the user store with the time of following.
 */
public class LocalPartnerFollowItem extends RealmObject implements com.beldevel.san.partners.models.IPartnerFollowItem {
    /**
     * As the primary key, partnerId allows at most one stored follow per partner.
     */
    @PrimaryKey
    private String partnerId;
    private Date createdAt;

    public LocalPartnerFollowItem() {
    }

    public String getPartnerId() {
        return realmGet$partnerId();
    }

    public void setPartnerId(String partnerId) {
        realmSet$partnerId(partnerId);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String realmGet$partnerId() {
        return partnerId;
    }

    public void realmSet$partnerId(String value) {
        this.partnerId = value;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }
}
