/*
 * Builds one processed explore menu item from a stored menu item and the category passed to call.
 * It returns an Observable rather than a value, so it plugs into concatMap. One instance is
 * created per menu item, which is how the item reaches the category lookup.
 */
package app.content4;

import timber.log.Timber;

import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.categories.models.ProcessedExploreMenuItem;

public final class ExploreMenuItemMapper implements rx.functions.Func1 {
  public final ExploreMenuProcessor processor;
  public final ExploreMenuItem item;
  
  @Override
  public final Object call(Object param1Object) {
    ExploreMenuItem exploreMenuItem = this.item;
    Category category = (Category)param1Object;
    // A null category gives rx.Observable.empty(), so no processed item is ever built without display settings.
    if (category == null)
      return rx.Observable.empty();
    Timber.d("Creating Processed Menu Item called %s and display type %s", exploreMenuItem.getTitle(), category.getDisplayType());
    // Path and title come from the stored item. Display type, tracking name and hidden flag come
    // from the category argument.
    return rx.Observable.just(new ProcessedExploreMenuItem(exploreMenuItem.getPath(), exploreMenuItem.getTitle(), category.getDisplayType(), category.getTrackingName(), category.isHidden()));
  }
  
  public ExploreMenuItemMapper(ExploreMenuProcessor processor, ExploreMenuItem item) {
    this.processor = processor;
    this.item = item;
  }
}
