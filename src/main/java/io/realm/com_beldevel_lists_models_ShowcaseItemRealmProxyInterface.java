/*
 * Lets code read and write the fourteen persisted fields of a showcase item through matching
 * realmGet$ and realmSet$ pairs: eleven strings and three ints. Each getter's return type is the
 * same as the parameter type of the setter with the same name, so any value can be copied across
 * field by field.
 */
package io.realm;


/**
 * The accessors of ShowcaseItem's persisted fields, implemented by the model and by its Realm proxy.
 */
public interface com_beldevel_lists_models_ShowcaseItemRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$heroImageUrl();
    public String realmGet$flagText();
    public String realmGet$perkLogoImageUrl();
    public String realmGet$perkInfoText();
    public String realmGet$customHeroImageUrl();
    /**
     * listItemType, linkBehaviour and channel use primitive int in both directions. These three
     * fields can therefore never be null, unlike the eleven String fields, which may be.
     */
    public int realmGet$listItemType();
    public int realmGet$linkBehaviour();
    public String realmGet$linkUrl();
    public int realmGet$channel();
    public String realmGet$customerId();
    public String realmGet$customerName();
    public String realmGet$subdomain();
    public String realmGet$analyticsLabel();
    public void realmSet$id(String value);
    public void realmSet$heroImageUrl(String value);
    public void realmSet$flagText(String value);
    public void realmSet$perkLogoImageUrl(String value);
    public void realmSet$perkInfoText(String value);
    public void realmSet$customHeroImageUrl(String value);
    public void realmSet$listItemType(int value);
    public void realmSet$linkBehaviour(int value);
    public void realmSet$linkUrl(String value);
    public void realmSet$channel(int value);
    public void realmSet$customerId(String value);
    public void realmSet$customerName(String value);
    public void realmSet$subdomain(String value);
    public void realmSet$analyticsLabel(String value);
}
