/*
 * Mirrors the left-title cell field for field, except that title is typed SwitchableViewBinding
 * rather than TitleBinding. The root, button binding and three list items are set once in the
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import app.binding.SwitchableViewBinding;
import app.binding.TertiaryButtonBinding;
import com.beldevel.components.ListItemView;

/** Three subcategory items, title on the right, with a view-all button. */
public final class HomeSubcategoryCellRightBinding implements ViewBinding {
  private final View rootView;

  /**
   * Because the two cells type their titles differently, code that fills both cell kinds cannot
   * handle their titles through one shared field type.
   */
  public final SwitchableViewBinding title;

  public final TertiaryButtonBinding button;

  public final ListItemView subcategoryPrimary;

  public final ListItemView subcategorySecondary;

  public final ListItemView subcategoryTertiary;

  public HomeSubcategoryCellRightBinding(View rootView, SwitchableViewBinding title, TertiaryButtonBinding button, ListItemView subcategoryPrimary, ListItemView subcategorySecondary, ListItemView subcategoryTertiary) {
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
