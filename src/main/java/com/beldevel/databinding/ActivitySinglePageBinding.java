/*
 * Binds the change-password single-page layout, whose toolbar is an included layout. bind finds
 * the include's root by R.id.toolbar, passes it to ToolbarBinding.bind, and stores the nested
 * binding rather than a plain view.
 */
package com.beldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import ui.binding.ToolbarBinding;

/** Single-page activity (change password): toolbar include above the content. */
public final class ActivitySinglePageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolbarBinding toolbar;

  public ActivitySinglePageBinding(LinearLayout rootView, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySinglePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySinglePageBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is activity_change_password_single_page; bind then expects that
    // layout's root to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_password_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySinglePageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the include's root is checked in this method. Whatever ToolbarBinding.bind needs
      // inside that view is left to it.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      return new ActivitySinglePageBinding((LinearLayout) rootView, toolbar);
    }
    // The only ID that can reach this line is R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
