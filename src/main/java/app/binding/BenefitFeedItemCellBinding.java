/*
 * Holds typed references to one benefit item's root, its flag and info text views and its logo
 * image, all passed to the constructor. With no bind method declared, the caller has to find these
 * views itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** One benefit item: flag, info and logo. */
public final class BenefitFeedItemCellBinding implements ViewBinding {
  private final View rootView;

  public final TextView flagTextView;

  public final TextView infoTextView;

  public final ImageView logoImageView;

  public BenefitFeedItemCellBinding(View rootView, TextView flagTextView, TextView infoTextView, ImageView logoImageView) {
    this.rootView = rootView;
    this.flagTextView = flagTextView;
    this.infoTextView = infoTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
