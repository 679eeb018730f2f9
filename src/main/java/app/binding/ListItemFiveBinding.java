package app.binding;

import android.view.View;

import com.beldevel.components.ListItemView;

import androidx.viewbinding.ViewBinding;

/**
 * List item with switchable text and one button. Callers can reach only the root.
 */
public final class ListItemFiveBinding implements ViewBinding {
  // only the root view is kept; the other views are passed in but not stored
  public ListItemFiveBinding(View rootView, SwitchableTextBinding listItemText,
      ListItemView button) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public final View rootView;
}
