package app.binding;

import android.view.View;

import com.beldevel.components.ListItemView;

import androidx.viewbinding.ViewBinding;

/**
 * List item with a title, a tertiary button and three buttons. After construction, callers can
 * reach only rootView.
 */
public final class ListItemThreeBinding implements ViewBinding {
  // only the root view is kept; the other views are passed in but not stored
  public ListItemThreeBinding(View rootView, TitleBinding listItemTitle,
      TertiaryButtonBinding tertiaryButton, ListItemView firstButton,
      ListItemView secondButton, ListItemView thirdButton) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public final View rootView;
}
