/*
 * Holds the search activity's pager and toolbar under a RelativeLayout root, all three passed in
 * through the constructor. This class has no inflate or bind method of its own.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Search activity: toolbar, pager and snackbar anchor. */
public final class ActivitySearchBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewPager2 searchFragmentContainer;

  public final Toolbar searchToolbar;

  public ActivitySearchBinding(RelativeLayout rootView, ViewPager2 searchFragmentContainer, Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchFragmentContainer = searchFragmentContainer;
    this.searchToolbar = searchToolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
