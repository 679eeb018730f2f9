/*
 * Getter and setter contract for the two string fields of a menu item, path and title.
 */
package io.realm;

public interface com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface {
    String realmGet$path();

    String realmGet$title();

    void realmSet$path(String str);

    void realmSet$title(String str);
}
