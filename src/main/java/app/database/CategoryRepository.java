/*
 * Holds the Realm configuration for the category database, which the lookup callables use to open
 * instances, and appends a hidden category to an explore menu list. The caller passes in an
 * already open Realm, so this class neither opens nor closes one.
 */
package app.database;

import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.categories.models.ProcessedExploreMenuItem;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public final class CategoryRepository {
    public final RealmConfiguration configuration;

    public CategoryRepository(RealmConfiguration realmConfiguration) {
        this.configuration = realmConfiguration;
    }

    public final void addHiddenCategoryTo(Realm realm, String filter, List<ProcessedExploreMenuItem> list) {
        // Matches a ProcessedCategory whose filter ends with the given value, with displayType 0
        // and isHidden true, and uses only the first match.
        ProcessedCategory processedCategory = (ProcessedCategory) realm.where(ProcessedCategory.class).endsWith("filter", filter).equalTo("displayType", (Integer) 0).equalTo("isHidden", (Boolean) Boolean.TRUE).findFirst();
        if (processedCategory != null) {
            ProcessedCategory categoryCopy = realm.copyFromRealm(processedCategory);
            if (categoryCopy != null) {
                ProcessedExploreMenuItem processedExploreMenuItem = new ProcessedExploreMenuItem(categoryCopy.getFilter(), categoryCopy.getTitle(), categoryCopy.getDisplayType(), categoryCopy.getTrackingName(), false);
                if (list != null) {
                    list.add(processedExploreMenuItem);
                }
            }
        }
    }
}
