/*
 * Holds one country record that Realm stores with id as primary key and cultureCode indexed, and
 * that Gson reads and writes through the serialized names declared on each field. parse builds an
 * instance from JSON and toString writes one back, so the two form a round trip over the raw
 * fields. Each public getter reads through its realmGet$ accessor. The terms agreement mode is
 * kept as an int that the constructor encodes and getTermsAgreementMode decodes.
 */
package com.beldevel.country.models;

import io.realm.com_beldevel_country_models_CountryRealmProxyInterface;

import android.text.TextUtils;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored country. Getters return "" instead of null, and region code falls back to
 * DEFAULT_REGION_CODE when regionCode is null or empty.
 */
public class Country extends RealmObject implements com_beldevel_country_models_CountryRealmProxyInterface, Serializable, ICountry {
    /**
     * Column names for queries; COL_ID and COL_CULTURE_CODE also serve as the JSON keys of the
     * matching fields, so renaming one changes both.
     */
    public static final String OBJECT_NAME = "Country";
    public static final String COL_CULTURE_CODE = "cultureCode";
    public static final String COL_ID = "id";
    public static final String REGION_CODE_COLUMN_NAME = "regionCode";
    private static final String DEFAULT_REGION_CODE = "GB";
    @PrimaryKey
    @SerializedName(value = COL_ID)
    private String id;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "regionId")
    private String regionId;
    @SerializedName(value = REGION_CODE_COLUMN_NAME)
    private String regionCode;
    @SerializedName(value = COL_CULTURE_CODE)
    @Index
    private String cultureCode;
    /**
     * Stored as the mode's integer value because the field is a plain int, and the enum is rebuilt
     * on each read.
     */
    @SerializedName(value = "termsAgreementMode")
    private int termsAgreementMode;

    public Country() {
    }

    /**
     * termsAgreementMode must not be null, since its getValue is called here.
     */
    public Country(String id,
                   String name,
                   String regionId,
                   String regionCode,
                   String cultureCode,
                   TermsAgreementMode termsAgreementMode) {
        this.id = id;
        this.name = name;
        this.regionId = regionId;
        this.regionCode = regionCode;
        this.cultureCode = cultureCode;
        this.termsAgreementMode = termsAgreementMode.getValue();
    }

    /**
     * Creates a new Gson on each call; malformed JSON makes Gson throw, and a null raw yields
     * null.
     */
    public static Country parse(String raw) {

        return new Gson().fromJson(raw, Country.class);
    }

    @Override
    public String getCultureCode() {

        return realmGet$cultureCode() == null ? "" : realmGet$cultureCode();
    }

    @Override
    public String getId() {

        return realmGet$id() == null ? "" : realmGet$id();
    }

    @Override
    public String getName() {

        return realmGet$name() == null ? "" : realmGet$name();
    }

    @Override
    public String getRegionCode() {

        // For example, a stored "" returns "GB" and a stored "FR" returns "FR".
        return TextUtils.isEmpty(realmGet$regionCode()) ? DEFAULT_REGION_CODE : realmGet$regionCode();
    }

    @Override
    public String getRegionId() {

        return realmGet$regionId() == null ? "" : realmGet$regionId();
    }

    @Override
    public TermsAgreementMode getTermsAgreementMode() {

        return TermsAgreementMode.fromInteger(realmGet$termsAgreementMode());
    }

    @Override
    public String toString() {

        // Serializes the fields themselves, not the getters, so Gson leaves out null fields and
        // writes no default region code.
        return new Gson().toJson(this);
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

    public String realmGet$regionId() {
        return regionId;
    }

    public void realmSet$regionId(String value) {
        this.regionId = value;
    }

    public String realmGet$regionCode() {
        return regionCode;
    }

    public void realmSet$regionCode(String value) {
        this.regionCode = value;
    }

    public String realmGet$cultureCode() {
        return cultureCode;
    }

    public void realmSet$cultureCode(String value) {
        this.cultureCode = value;
    }

    public int realmGet$termsAgreementMode() {
        return termsAgreementMode;
    }

    public void realmSet$termsAgreementMode(int value) {
        this.termsAgreementMode = value;
    }
}
