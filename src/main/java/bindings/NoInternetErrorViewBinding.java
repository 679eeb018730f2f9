/*
 * Keeps the no-internet view's root and its retry button together, so a caller can attach a click
 * handler without searching the view tree.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;

/** No-internet view: its retry button. */
public final class NoInternetErrorViewBinding implements ViewBinding {
  private final View rootView;

  public final Button viewNoInternetErrorButton;

  public NoInternetErrorViewBinding(View rootView, Button viewNoInternetErrorButton) {
    this.rootView = rootView;
    this.viewNoInternetErrorButton = viewNoInternetErrorButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
