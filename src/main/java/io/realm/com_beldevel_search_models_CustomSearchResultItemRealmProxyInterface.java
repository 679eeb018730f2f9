/*
 * Declares the getter and setter pairs a stored search-result item exposes: title and subtitle,
 * image URL, link, id, an int link-behaviour value and a RealmList of Alias objects, so the list
 * field is read and replaced as one whole list.
 */
package io.realm;

import com.beldevel.customer.models.Alias;

public interface com_beldevel_search_models_CustomSearchResultItemRealmProxyInterface {
    public String realmGet$searchTitle();
    public void realmSet$searchTitle(String value);
    public String realmGet$searchSubTitle();
    public void realmSet$searchSubTitle(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<Alias> realmGet$aliases();
    public void realmSet$aliases(RealmList<Alias> value);
    public int realmGet$linkBehaviour();
    public void realmSet$linkBehaviour(int value);
}
