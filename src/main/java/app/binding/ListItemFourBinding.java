package app.binding;

import android.view.View;

import com.beldevel.components.ListItemView;

import androidx.viewbinding.ViewBinding;

/**
 * List item with a switchable view, a tertiary button and three buttons. Only rootView survives
 * construction.
 */
public final class ListItemFourBinding implements ViewBinding {
  // only the root view is kept; the other views are passed in but not stored
  public ListItemFourBinding(View rootView,
      NowButtonBinding switchableView, TertiaryButtonBinding tertiaryButton,
      ListItemView firstButton, ListItemView secondButton,
      ListItemView thirdButton) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public final View rootView;
}
