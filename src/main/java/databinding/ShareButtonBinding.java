/*
 * Holds a share button's icon and label under a ConstraintLayout root. Both are passed in once and
 * kept final, and getRoot returns the ConstraintLayout, so callers need no cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Share button: icon and label. */
public final class ShareButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView shareTextView;

  public ShareButtonBinding(ConstraintLayout rootView, ImageView imageView, TextView shareTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shareTextView = shareTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
