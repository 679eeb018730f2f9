/*
 * Declares getter and setter pairs for six persisted fields of a list model: two DataItem lists
 * (showcase and grid) and four strings (title, id, path and trackingName).
 */
package io.realm;

import com.beldevel.data.models.DataItem;
import com.beldevel.lists.models.UnidaysList;

/**
 * The accessors of UnidaysList's persisted fields, implemented by the model and by its Realm proxy.
 */
public interface com_beldevel_lists_models_UnidaysListRealmProxyInterface {
    /**
     * Each realmGet$ here has a matching realmSet$ below for the same field, and the two list
     * fields hold DataItem entries.
     */
    public RealmList<DataItem> realmGet$showcaseItems();
    public RealmList<DataItem> realmGet$gridItems();
    public String realmGet$title();
    public String realmGet$id();
    public String realmGet$path();
    public String realmGet$trackingName();
    public void realmSet$showcaseItems(RealmList<DataItem> value);
    public void realmSet$gridItems(RealmList<DataItem> value);
    public void realmSet$title(String value);
    public void realmSet$id(String value);
    public void realmSet$path(String value);
    public void realmSet$trackingName(String value);
}
