/*
 * Getter and setter contract for a category record's persisted fields: three strings (filter,
 * title, tracking name), an int display type, a hidden flag, and four RealmList links to aliases,
 * sections and two lists of data items. Each field has a realmGet$ and a realmSet$ method, and the
 * list setters take a whole RealmList.
 */
package io.realm;

import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.Section;

public interface com_beldevel_categories_models_CategoryRealmProxyInterface {
    RealmList<Alias> realmGet$aliases();

    int realmGet$displayType();

    String realmGet$filter();

    /**
     * gridItems and showcases share the DataItem element type, so both lists link to objects of
     * the same class.
     */
    RealmList<DataItem> realmGet$gridItems();

    boolean realmGet$isHidden();

    RealmList<Section> realmGet$sections();

    RealmList<DataItem> realmGet$showcases();

    String realmGet$title();

    String realmGet$trackingName();

    void realmSet$aliases(RealmList<Alias> realmList);

    void realmSet$displayType(int value);

    void realmSet$filter(String str);

    void realmSet$gridItems(RealmList<DataItem> realmList);

    void realmSet$isHidden(boolean value);

    void realmSet$sections(RealmList<Section> realmList);

    void realmSet$showcases(RealmList<DataItem> realmList);

    void realmSet$title(String str);

    void realmSet$trackingName(String str);
}
