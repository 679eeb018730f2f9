/*
 * Holds a copy icon, a RecyclerView and a url text under a LinearLayout root. The constructor
 * stores the references it is given and getRoot returns the root, with no lookup by id here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Share sheet: link text, copy icon and the app grid. */
public final class ShareInterruptBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView copyImage;

  public final RecyclerView recycler;

  public final TextView url;

  public ShareInterruptBinding(LinearLayout rootView, ImageView copyImage, RecyclerView recycler, TextView url) {
    this.rootView = rootView;
    this.copyImage = copyImage;
    this.recycler = recycler;
    this.url = url;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
