/*
 * Holds a call-to-action text, a gradient view and an image, plus a root of plain View type; the
 * constructor stores them as given and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Feed card with an image, a gradient and a call to action. */
public final class MireriaCardContentCellBinding implements ViewBinding {
  private final View rootView;

  public final TextView cta;

  public final View gradient;

  public final ImageView image;

  public MireriaCardContentCellBinding(View rootView, TextView cta, View gradient, ImageView image) {
    this.rootView = rootView;
    this.cta = cta;
    this.gradient = gradient;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
