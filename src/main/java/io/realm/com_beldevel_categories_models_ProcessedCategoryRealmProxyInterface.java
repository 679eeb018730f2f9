/*
 * Getter and setter contract for a processed category with the same field names as the category
 * record. Its grid items, sections and showcases hold ListItem, ProcessedSection and ShowcaseItem
 * elements instead of DataItem and Section. List setters replace the whole RealmList, and the
 * scalar fields are strings, an int display type and a boolean hidden flag.
 */
package io.realm;

import com.beldevel.content.models.ListItem;
import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.lists.models.ShowcaseItem;

public interface com_beldevel_categories_models_ProcessedCategoryRealmProxyInterface {
    RealmList<Alias> realmGet$aliases();

    int realmGet$displayType();

    String realmGet$filter();

    RealmList<ListItem> realmGet$gridItems();

    boolean realmGet$isHidden();

    RealmList<ProcessedSection> realmGet$sections();

    RealmList<ShowcaseItem> realmGet$showcases();

    String realmGet$title();

    String realmGet$trackingName();

    void realmSet$aliases(RealmList<Alias> realmList);

    void realmSet$displayType(int value);

    void realmSet$filter(String str);

    void realmSet$gridItems(RealmList<ListItem> realmList);

    void realmSet$isHidden(boolean value);

    void realmSet$sections(RealmList<ProcessedSection> realmList);

    void realmSet$showcases(RealmList<ShowcaseItem> realmList);

    void realmSet$title(String str);

    void realmSet$trackingName(String str);
}
