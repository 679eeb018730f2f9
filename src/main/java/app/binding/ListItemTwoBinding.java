package app.binding;

import android.view.View;

import com.beldevel.components.ListItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a two-button list item. Callers can reach only the root.
 */
public final class ListItemTwoBinding implements ViewBinding {
  // only the root view is kept; the other views are passed in but not stored
  public ListItemTwoBinding(View rootView, TextBinding2 listItemText,
      ListItemView firstButton, ListItemView secondButton) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Assigned once in the constructor and returned unchanged by getRoot.
   */
  public final View rootView;
}
