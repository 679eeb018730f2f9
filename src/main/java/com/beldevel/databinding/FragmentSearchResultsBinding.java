/*
 * Wraps a FrameLayout with a single RecyclerView for the results; bind finds it by id or throws a
 * NullPointerException that names the id.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Search results list. */
public final class FragmentSearchResultsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to FrameLayout, so it must be the layout's root
   * view.
   */
  private final FrameLayout rootView;

  public final RecyclerView fragmentSearchResultsRecyclerview;

  public FragmentSearchResultsBinding(FrameLayout rootView, RecyclerView fragmentSearchResultsRecyclerview) {
    this.rootView = rootView;
    this.fragmentSearchResultsRecyclerview = fragmentSearchResultsRecyclerview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchResultsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_search_results_recyclerview;
      RecyclerView fragmentSearchResultsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultsRecyclerview == null) {
        break missingId;
      }
      return new FragmentSearchResultsBinding((FrameLayout) rootView, fragmentSearchResultsRecyclerview);
    }
    // getResourceName turns the id into its resource name, giving the message a readable view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
