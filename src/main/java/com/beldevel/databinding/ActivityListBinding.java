/*
 * Binds the list activity layout, which holds a fragment container and a toolbar under a
 * LinearLayout root. bind finds both children and wraps them. The inflate overloads inflate the
 * layout first and then pass it to bind. If a child is missing, bind throws rather than return a
 * half-filled binding.
 */
package com.beldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** List activity: toolbar above the list fragment. */
public final class ActivityListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout listActivityFragmentContainer;

  public final Toolbar toolbar;

  public ActivityListBinding(LinearLayout rootView, FrameLayout listActivityFragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.listActivityFragmentContainer = listActivityFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityListBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the returned view is the layout's own
    // root, which is what bind casts. When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityListBinding bind(View rootView) {
    int id;
    // Each step writes its ID into id before the lookup. A break therefore leaves id naming the
    // first missing view, and the code after the block reports that ID.
    missingId: {
      // The view with ID listContentLayout becomes the listActivityFragmentContainer field, so the
      // field name does not match its ID.
      id = R.id.listContentLayout;
      FrameLayout listActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (listActivityFragmentContainer == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new ActivityListBinding((LinearLayout) rootView, listActivityFragmentContainer, toolbar);
    }
    // getResourceName gives the full package:id/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
