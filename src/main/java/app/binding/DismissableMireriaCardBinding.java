/*
 * Holds typed references to the card's root and its close button, body, image and title, all
 * passed to the constructor. The close button is an ImageView, and with no bind method declared
 * the caller finds the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Dismissable feed card: close button, body, image and title. */
public final class DismissableMireriaCardBinding implements ViewBinding {
  private final View rootView;

  public final ImageView closeButton;

  public final TextView body;

  public final ImageView image;

  public final TextView title;

  public DismissableMireriaCardBinding(View rootView, ImageView closeButton, TextView body, ImageView image, TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.body = body;
    this.image = image;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
