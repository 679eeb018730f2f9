/*
 * Groups a cell's root, a title binding, a button binding and three list items in the fixed order
 * primary, secondary, tertiary. All are set once in the constructor and never reassigned.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import app.binding.TertiaryButtonBinding;
import app.binding.TitleBinding;
import com.beldevel.components.ListItemView;

/** Three subcategory items, title on the left, with a view-all button. */
public final class HomeSubcategoryCellLeftBinding implements ViewBinding {
  private final View rootView;

  public final TitleBinding title;

  public final TertiaryButtonBinding button;

  public final ListItemView subcategoryPrimary;

  public final ListItemView subcategorySecondary;

  public final ListItemView subcategoryTertiary;

  /**
   * The parameter order matches the field order, and because three ListItemView arguments sit in a
   * row, the compiler cannot catch two swapped items.
   */
  public HomeSubcategoryCellLeftBinding(View rootView, TitleBinding title, TertiaryButtonBinding button, ListItemView subcategoryPrimary, ListItemView subcategorySecondary, ListItemView subcategoryTertiary) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.subcategoryPrimary = subcategoryPrimary;
    this.subcategorySecondary = subcategorySecondary;
    this.subcategoryTertiary = subcategoryTertiary;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
