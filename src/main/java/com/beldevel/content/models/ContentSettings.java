/*
 * Holds content feature flags and settings as a Realm object that Gson can also fill from JSON,
 * and exposes them through IContentSettings. Every getter and setter passes through the realmGet$
 * and realmSet$ accessors of the proxy interface, which on an unmanaged instance just read and
 * write the annotated fields. equals, hashCode and toString all cover the same eight values: six
 * boolean flags, the registrationTermsAgreement int and the defaultRewardsAmount string.
 */
package com.beldevel.content.models;

import com.beldevel.country.models.IContentSettings;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_beldevel_content_models_ContentSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class ContentSettings extends RealmObject implements IContentSettings,
        com_beldevel_content_models_ContentSettingsRealmProxyInterface {
    
    /*
        constants
     */
    public static final String FACEBOOK_AUTH_ENABLED_COLUMN_NAME = "facebookAuthEnabled";
    
    /**
     * Name of the Realm object type; it matches the simple class name.
     */
    public static final String OBJECT_NAME = "ContentSettings";
    
    /**
     * Like FACEBOOK_AUTH_ENABLED_COLUMN_NAME, this string spells a field name exactly, so renaming
     * supportWebViewEnabled leaves it stale.
     */
    public static final String SUPPORT_WEB_VIEW_ENABLED_COLUMN_NAME = "supportWebViewEnabled";
    
    
    /*
        public methods
     */
    @Override
    public boolean equals(
        Object obj
    ) {
        
        // Past this identity shortcut, equality is by value. All eight properties are compared
        // through their getters, and Objects.equals treats two null amounts as equal.
        if (this == obj) return true;
        
        // Uses instanceof rather than getClass, so a Realm proxy subclass and a plain instance
        // with the same values compare equal; null is rejected here too.
        if (!(obj instanceof ContentSettings)) return false;
        
        ContentSettings that = (ContentSettings) obj;
        
        return getRegistrationTermsAgreement() == that.getRegistrationTermsAgreement() &&
            isRewardsEnabled() == that.isRewardsEnabled() &&
            isBlogEnabled() == that.isBlogEnabled() &&
            isExploreEnabled() == that.isExploreEnabled() &&
            isFacebookAuthEnabled() == that.isFacebookAuthEnabled() &&
            isEventsEnabled() == that.isEventsEnabled() &&
            isSupportWebViewEnabled() == that.isSupportWebViewEnabled() &&
            Objects.equals(getDefaultRewardsAmount(), that.getDefaultRewardsAmount());
    }
    
    
    @Override
    public int hashCode() {
        
        // Hashes the same eight values that equals compares, so equal objects hash alike; a field
        // added to one method must also be added to the other.
        return Objects.hash(getRegistrationTermsAgreement(), isRewardsEnabled(), isBlogEnabled(), getDefaultRewardsAmount(), isExploreEnabled(), isFacebookAuthEnabled(), isEventsEnabled(), isSupportWebViewEnabled());
    }
    
    
    @Override
    public String toString() {
        
        // Example: a freshly constructed instance prints
        // ContentSettings{registrationTermsAgreement=0, rewardsEnabled=false, blogEnabled=false,
        // defaultRewardsAmount='null', ...}, with the remaining flags false, because the fields
        // keep their Java defaults.
        return "ContentSettings{" +
            "registrationTermsAgreement=" + realmGet$registrationTermsAgreement() +
            ", rewardsEnabled=" + realmGet$rewardsEnabled() +
            ", blogEnabled=" + realmGet$blogEnabled() +
            ", defaultRewardsAmount='" + realmGet$defaultRewardsAmount() + '\'' +
            ", exploreEnabled=" + realmGet$exploreEnabled() +
            ", facebookAuthEnabled=" + realmGet$facebookAuthEnabled() +
            ", eventsEnabled=" + realmGet$eventsEnabled() +
            ", supportWebViewEnabled=" + realmGet$supportWebViewEnabled() +
            '}';
    }
    
    
    /**
     * Injects the object context only when this is a Realm proxy subclass. A plain instance starts
     * with every flag false, the int at 0 and the amount null.
     */
    public ContentSettings() {
        
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    
    /**
     * The IContentSettings getters go through realmGet$ rather than the fields, so a proxy
     * subclass's overrides supply the values.
     */
    @Override
    public String getDefaultRewardsAmount() {
        
        return realmGet$defaultRewardsAmount();
    }
    
    
    @Override
    public int getRegistrationTermsAgreement() {
        
        return realmGet$registrationTermsAgreement();
    }
    
    
    @Override
    public boolean isBlogEnabled() {
        
        return realmGet$blogEnabled();
    }
    
    
    @Override
    public boolean isEventsEnabled() {
        
        return realmGet$eventsEnabled();
    }
    
    
    @Override
    public boolean isExploreEnabled() {
        
        return realmGet$exploreEnabled();
    }
    
    
    @Override
    public boolean isFacebookAuthEnabled() {
    
        return realmGet$facebookAuthEnabled();
    }
    
    
    @Override
    public boolean isRewardsEnabled() {
        
        return realmGet$rewardsEnabled();
    }
    
    
    @Override
    public boolean isSupportWebViewEnabled() {
        
        return realmGet$supportWebViewEnabled();
    }
    
    
    /**
     * On an unmanaged instance these accessors are plain field reads and writes.
     */
    @Override
    public boolean realmGet$blogEnabled() {
        
        return blogEnabled;
    }
    
    
    @Override
    public String realmGet$defaultRewardsAmount() {
        
        return defaultRewardsAmount;
    }
    
    
    @Override
    public boolean realmGet$eventsEnabled() {
        
        return eventsEnabled;
    }
    
    
    @Override
    public boolean realmGet$exploreEnabled() {
        
        return exploreEnabled;
    }
    
    
    @Override
    public boolean realmGet$facebookAuthEnabled() {
        
        return facebookAuthEnabled;
    }
    
    
    @Override
    public int realmGet$registrationTermsAgreement() {
        
        return registrationTermsAgreement;
    }
    
    
    @Override
    public boolean realmGet$rewardsEnabled() {
        
        return rewardsEnabled;
    }
    
    
    @Override
    public boolean realmGet$supportWebViewEnabled() {
        
        return supportWebViewEnabled;
    }
    
    
    @Override
    public void realmSet$blogEnabled(boolean blogEnabled) {
        
        this.blogEnabled = blogEnabled;
    }
    
    
    @Override
    public void realmSet$defaultRewardsAmount(String defaultRewardsAmount) {
        
        this.defaultRewardsAmount = defaultRewardsAmount;
    }
    
    
    @Override
    public void realmSet$eventsEnabled(boolean eventsEnabled) {
        
        this.eventsEnabled = eventsEnabled;
    }
    
    
    @Override
    public void realmSet$exploreEnabled(boolean exploreEnabled) {
        
        this.exploreEnabled = exploreEnabled;
    }
    
    
    @Override
    public void realmSet$facebookAuthEnabled(boolean facebookAuthEnabled) {
        
        this.facebookAuthEnabled = facebookAuthEnabled;
    }
    
    
    @Override
    public void realmSet$registrationTermsAgreement(int registrationTermsAgreement) {
        
        this.registrationTermsAgreement = registrationTermsAgreement;
    }
    
    
    @Override
    public void realmSet$rewardsEnabled(boolean rewardsEnabled) {
        
        this.rewardsEnabled = rewardsEnabled;
    }
    
    
    @Override
    public void realmSet$supportWebViewEnabled(boolean supportWebViewEnabled) {
        
        this.supportWebViewEnabled = supportWebViewEnabled;
    }
    
    
    /**
     * The setters likewise route through realmSet$, so a proxy override of the write is applied
     * when present.
     */
    @Override
    public void setBlogEnabled(
        final boolean isBlogEnabled
    ) {
        
        realmSet$blogEnabled(isBlogEnabled);
    }
    
    
    @Override
    public void setDefaultRewardsAmount(
        final String defaultRewardsAmount
    ) {
        
        realmSet$defaultRewardsAmount(defaultRewardsAmount);
    }
    
    
    @Override
    public void setEventsEnabled(
        final boolean isEventsEnabled
    ) {
        
        realmSet$eventsEnabled(isEventsEnabled);
    }
    
    
    @Override
    public void setExploreEnabled(
        final boolean isExploreEnabled
    ) {
        
        realmSet$exploreEnabled(isExploreEnabled);
    }
    
    
    @Override
    public void setFacebookAuthEnabled(
        final boolean isFacebookAuthEnabled
    ) {
        
        realmSet$facebookAuthEnabled(isFacebookAuthEnabled);
    }
    
    
    @Override
    public void setRegistrationTermsAgreement(
        final int registrationTermsAgreement
    ) {
        
        realmSet$registrationTermsAgreement(registrationTermsAgreement);
    }
    
    
    @Override
    public void setRewardsEnabled(
        final boolean isRewardsEnabled
    ) {
        
        realmSet$rewardsEnabled(isRewardsEnabled);
    }
    
    
    @Override
    public void setSupportWebViewEnabled(
        final boolean isSupportWebViewEnabled
    ) {
        
        realmSet$supportWebViewEnabled(isSupportWebViewEnabled);
    }
    
    
    /*
        fields
     */
    @SerializedName("blogEnabled")
    public boolean blogEnabled;
    
    
    @SerializedName("defaultRewardsAmount")
    public String defaultRewardsAmount;
    
    
    @SerializedName("eventsEnabled")
    public boolean eventsEnabled;
    
    
    @SerializedName("exploreEnabled")
    public boolean exploreEnabled;
    
    
    @SerializedName("facebookAuthEnabled")
    public boolean facebookAuthEnabled;
    
    
    /**
     * This value is an int rather than a flag and is 0 when the key is absent. Unlike the other
     * fields it is private, so other classes reach it only through its getter and setter.
     */
    @SerializedName("registrationTermsAgreement")
    private int registrationTermsAgreement;
    
    
    @SerializedName("rewardsEnabled")
    public boolean rewardsEnabled;
    
    
    @SerializedName("supportWebViewEnabled")
    public boolean supportWebViewEnabled;
}
