/*
 * Holds the report flow's views: a reason pager, a reason text line and a toggle button under a
 * plain View root. This class has no bind method, so the caller must look up all four views and
 * pass them to the constructor.
 */
package com.beldevel.reporting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.beldevel.uicomponents.imagebutton.ToggleImageButton;

/** Report flow: reason pager, reason line and back toggle. */
public final class ReportingFragmentBinding implements ViewBinding {
  private final View rootView;

  public final ViewPager2 pager;

  public final TextView commentReason;

  public final ToggleImageButton toggleButton;

  public ReportingFragmentBinding(View rootView, ViewPager2 pager, TextView commentReason, ToggleImageButton toggleButton) {
    this.rootView = rootView;
    this.pager = pager;
    this.commentReason = commentReason;
    this.toggleButton = toggleButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
