/*
 * Holds a root, a SwitchableTextBinding title and one list item, each set once in the constructor.
 * Unlike the reversed single cell, it has no layoutType field.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import app.binding.SwitchableTextBinding;
import com.beldevel.components.ListItemView;

/** One subcategory item under its title. */
public final class SingleSubcategoryCellBinding implements ViewBinding {
  private final View rootView;

  public final SwitchableTextBinding title;

  public final ListItemView subcategoryPrimary;

  public SingleSubcategoryCellBinding(View rootView, SwitchableTextBinding title, ListItemView subcategoryPrimary) {
    this.rootView = rootView;
    this.title = title;
    this.subcategoryPrimary = subcategoryPrimary;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
