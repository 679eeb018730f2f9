/*
 * Keeps a RelativeLayout root, a ViewPager2 and a Toolbar passed in by the caller, with no lookup
 * or null checks. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerToolbarBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ViewPager2 pager;
    public final Toolbar toolbar;

    public PagerToolbarBinding(RelativeLayout root, ViewPager2 pager, Toolbar toolbar) {
        this.root = root;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
