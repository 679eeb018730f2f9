/*
 * Collects the values of one showcase item through chained setters, then build() turns them into a
 * ShowcaseItem. Each setter stores one field and returns the same builder, so calls can be chained
 * in any order, and a value set twice keeps the last one. Nothing is checked while setting.
 * build() replaces every null or empty string with "" and every null enum-like value with a fixed
 * default, then passes all fourteen values to the ShowcaseItem constructor.
 */
package com.beldevel.lists.models;

import android.text.TextUtils;

import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.perk.models.Channel;

public final class ShowcaseItemBuilder {

    /**
     * Every field starts as null and stays null until build() replaces it.
     */
    private Channel channel;
    private String customerId;
    private String customerName;
    private String flagText;
    private String heroImageUrl;
    private String id;
    private String perkInfoText;
    private String perkLogoImageUrl;
    private String customHeroImageUrl;
    private String linkUrl;
    private String subdomain;
    private String analyticsLabel;
    private UnidaysListItemType listItemType;
    private LinkBehaviour linkBehaviour;

    /**
     * The constructor is private, so aShowcaseItem() is the only way to get a builder.
     */
    private ShowcaseItemBuilder() {
    }

    /**
     * Each call returns a fresh builder, so two items built from separate calls share no values or
     * defaults.
     */
    public static ShowcaseItemBuilder aShowcaseItem() {
        return new ShowcaseItemBuilder();
    }

    /**
     * Like every setter here, this stores the argument without a copy or a check, so passing null
     * or "" ends the same as never calling it.
     */
    public ShowcaseItemBuilder withAnalyticsLabel(String analyticsLabel) {
        this.analyticsLabel = analyticsLabel;
        return this;
    }

    public ShowcaseItemBuilder withChannel(Channel channel) {
        this.channel = channel;
        return this;
    }

    public ShowcaseItemBuilder withCustomHeroImageUrl(String customHeroImageUrl) {
        this.customHeroImageUrl = customHeroImageUrl;
        return this;
    }

    public ShowcaseItemBuilder withCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public ShowcaseItemBuilder withCustomerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    public ShowcaseItemBuilder withFlagText(String flagText) {
        this.flagText = flagText;
        return this;
    }

    public ShowcaseItemBuilder withHeroImageUrl(String heroImageUrl) {
        this.heroImageUrl = heroImageUrl;
        return this;
    }

    public ShowcaseItemBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public ShowcaseItemBuilder withLinkBehaviour(LinkBehaviour linkBehaviour) {
        this.linkBehaviour = linkBehaviour;
        return this;
    }

    public ShowcaseItemBuilder withLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public ShowcaseItemBuilder withListItemType(UnidaysListItemType listItemType) {
        this.listItemType = listItemType;
        return this;
    }

    public ShowcaseItemBuilder withPerkInfoText(String perkInfoText) {
        this.perkInfoText = perkInfoText;
        return this;
    }

    public ShowcaseItemBuilder withPerkLogoImageUrl(String perkLogoImageUrl) {
        this.perkLogoImageUrl = perkLogoImageUrl;
        return this;
    }

    public ShowcaseItemBuilder withSubdomain(String subdomain) {
        this.subdomain = subdomain;
        return this;
    }

    /**
     * Any field that was never set or is empty is overwritten on this builder itself,
     * not on a copy. The builder therefore keeps those values afterwards, and a second build()
     * produces the same item.
     */
    public ShowcaseItem build() {

        // Replace missing values with defaults
        if(TextUtils.isEmpty(this.id)) this.id = "";
        // TextUtils.isEmpty is true for both null and "", so a string in the built item is never
        // null. For example, a heroImageUrl left null becomes "".
        if(TextUtils.isEmpty(this.heroImageUrl)) this.heroImageUrl = "";
        if(TextUtils.isEmpty(this.flagText)) this.flagText = "";
        if(TextUtils.isEmpty(this.perkLogoImageUrl)) this.perkLogoImageUrl = "";
        if(TextUtils.isEmpty(this.perkInfoText)) this.perkInfoText = "";
        if(TextUtils.isEmpty(this.customHeroImageUrl)) this.customHeroImageUrl = "";
        // Non-string values can only be tested for null, so a missing type becomes PERK.
        if(this.listItemType == null) this.listItemType = UnidaysListItemType.PERK;
        if(this.linkBehaviour == null) this.linkBehaviour = LinkBehaviour.InApp;
        if(TextUtils.isEmpty(this.linkUrl)) this.linkUrl = "";
        // A null channel becomes ONLINE, and a null linkBehaviour on the line above becomes InApp.
        if(this.channel == null) this.channel = Channel.ONLINE;
        if(TextUtils.isEmpty(this.customerId)) this.customerId = "";
        if(TextUtils.isEmpty(this.customerName)) this.customerName = "";
        if(TextUtils.isEmpty(this.subdomain)) this.subdomain = "";
        if(TextUtils.isEmpty(this.analyticsLabel)) this.analyticsLabel = "";

        // The arguments follow the ShowcaseItem constructor's parameter order, not the field order
        // above. Most of them are Strings, so swapping two would still compile but would put the
        // values in the wrong slots.
        return new ShowcaseItem(id, heroImageUrl, flagText, perkLogoImageUrl, perkInfoText, customHeroImageUrl, listItemType, linkBehaviour, linkUrl, channel, customerId, customerName, subdomain, analyticsLabel);
    }
}
