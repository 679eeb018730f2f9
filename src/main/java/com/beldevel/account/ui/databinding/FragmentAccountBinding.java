/*
 * Binds the account page layout's FrameLayout root to its RecyclerView. bind looks the list up by
 * id and wraps the two together. If the list is absent, it throws a NullPointerException naming
 * that view's resource.
 */
package com.beldevel.account.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Account page: one list. */
public final class FragmentAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView fragmentAccountRecyclerview;

  public FragmentAccountBinding(FrameLayout rootView, RecyclerView fragmentAccountRecyclerview) {
    this.rootView = rootView;
    this.fragmentAccountRecyclerview = fragmentAccountRecyclerview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_account_recyclerview;
      RecyclerView fragmentAccountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountRecyclerview == null) {
        break missingId;
      }
      return new FragmentAccountBinding((FrameLayout) rootView, fragmentAccountRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
