/*
 * Stores one partner benefit as a Realm object: its id, the owning partner's id, a name, a benefit
 * type and a link. Every getter and setter goes through the matching realmGet$ or realmSet$
 * method, which here reads or writes the field directly.
 */
package com.beldevel.san.userstore.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A partner's benefit kept in the user store: its id, partner, name, type and link.
 */
public class PartnerBenefits extends RealmObject {
    /**
     * Realm keeps at most one stored benefit per id, while partnerId below is a plain string, so
     * many benefits can share one partner.
     */
    @PrimaryKey
    private String id;
    private String partnerId;
    private String name;
    /**
     * benefitType is held as free text; nothing here limits it to known values.
     */
    private String benefitType;
    private String url;

    /**
     * Realm needs this public no-argument constructor to create the objects it reads.
     */
    public PartnerBenefits() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPartnerId() {
        return realmGet$partnerId();
    }

    public void setPartnerId(String partnerId) {
        realmSet$partnerId(partnerId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getBenefitType() {
        return realmGet$benefitType();
    }

    public void setBenefitType(String benefitType) {
        realmSet$benefitType(benefitType);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$partnerId() {
        return partnerId;
    }

    public void realmSet$partnerId(String value) {
        this.partnerId = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$benefitType() {
        return benefitType;
    }

    public void realmSet$benefitType(String value) {
        this.benefitType = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }
}
