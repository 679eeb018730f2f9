/*
 * Getter and setter contract that adds an int display type, a hidden flag and a tracking name to a
 * menu item's path and title.
 */
package io.realm;

public interface com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxyInterface {
    int realmGet$displayType();

    boolean realmGet$isHidden();

    String realmGet$path();

    String realmGet$title();

    String realmGet$trackingName();

    void realmSet$displayType(int value);

    void realmSet$isHidden(boolean value);

    void realmSet$path(String str);

    void realmSet$title(String str);

    void realmSet$trackingName(String str);
}
