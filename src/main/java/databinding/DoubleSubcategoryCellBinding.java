/*
 * Holds one subcategory cell's root, a nested title binding and two list items. Each is set once
 * in the constructor and read through public final fields, and getRoot returns the root unchanged.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.beldevel.components.ListItemView;

/** Two subcategory items under one title. */
public final class DoubleSubcategoryCellBinding implements ViewBinding {
  private final View rootView;

  /**
   * TextBinding keeps its root and its text view in separate fields, so title.getRoot() and
   * title.text are the same view only if the caller passed one object twice.
   */
  public final TextBinding title;

  public final ListItemView subcategoryPrimary;

  public final ListItemView subcategorySecondary;

  public DoubleSubcategoryCellBinding(View rootView, TextBinding title, ListItemView subcategoryPrimary, ListItemView subcategorySecondary) {
    this.rootView = rootView;
    this.title = title;
    this.subcategoryPrimary = subcategoryPrimary;
    this.subcategorySecondary = subcategorySecondary;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
