/*
 * Lets code read and write the six persisted fields of a processed list through matching realmGet$
 * and realmSet$ pairs: four strings, one list of ShowcaseItem and one list of ListItem. Each
 * getter's return type is the same as the parameter type of the setter with the same name.
 */
package io.realm;

import com.beldevel.content.models.ListItem;
import com.beldevel.lists.models.ProcessedUnidaysList;
import com.beldevel.lists.models.ShowcaseItem;

/**
 * The accessors of ProcessedUnidaysList's persisted fields, implemented by the model and by its Realm proxy.
 */
public interface com_beldevel_lists_models_ProcessedUnidaysListRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$path();
    public RealmList<ShowcaseItem> realmGet$showcaseItems();
    public RealmList<ListItem> realmGet$gridItems();
    public String realmGet$trackingName();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$path(String value);
    public void realmSet$showcaseItems(RealmList<ShowcaseItem> value);
    public void realmSet$gridItems(RealmList<ListItem> value);
    public void realmSet$trackingName(String value);
}
