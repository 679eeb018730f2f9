/*
 * Holds a subcategory tile's image, name text and inner LinearLayout under a FrameLayout root. All
 * are set once in the constructor, and getRoot returns the FrameLayout, narrower than
 * ViewBinding's View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** One subcategory tile. */
public final class SubCategoryItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final TextView nameView;

  public SubCategoryItemBinding(FrameLayout rootView, ImageView imageView, LinearLayout linearLayout, TextView nameView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nameView = nameView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
