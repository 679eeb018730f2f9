/*
 * Binds the licence detail header's LinearLayout root and its title TextView; bind throws a
 * NullPointerException naming the id when the title is absent.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Header of the licence detail: the library title. */
public final class LicenceDetailHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public LicenceDetailHeaderBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LicenceDetailHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.licence_detail_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast assumes the given root is a LinearLayout; a root of another type fails here with
      // a ClassCastException rather than the missing-id error, even though the title was found.
      return new LicenceDetailHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
