/*
 * Holds one subcategory item, a TextPairBinding title and an int layoutType alongside the root,
 * all fixed in the constructor.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import app.binding.TextPairBinding;
import com.beldevel.components.ListItemView;

/** One subcategory item, title after it; layoutType tells the reversed form. */
public final class SingleReversedSubcategoryCellBinding implements ViewBinding {
  private final View rootView;

  public final TextPairBinding title;

  public final ListItemView subcategoryPrimary;

  /**
   * Stored as given; nothing here checks its range or reads it.
   */
  public final int layoutType;

  public SingleReversedSubcategoryCellBinding(View rootView, TextPairBinding title, ListItemView subcategoryPrimary, int layoutType) {
    this.rootView = rootView;
    this.title = title;
    this.subcategoryPrimary = subcategoryPrimary;
    this.layoutType = layoutType;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
