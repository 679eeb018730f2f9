/*
 * Wraps a FrameLayout whose only bound child is a RecyclerView; bind finds it by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Licence list page. */
public final class FragmentLicenceListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so the view passed in must be the
   * layout's root.
   */
  private final FrameLayout rootView;

  public final RecyclerView secondRecyclerView;

  public FragmentLicenceListBinding(FrameLayout rootView, RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentLicenceListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }
      // Reached only when the RecyclerView was found, so the field is non-null.
      return new FragmentLicenceListBinding((FrameLayout) rootView, secondRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
