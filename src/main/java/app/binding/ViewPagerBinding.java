/*
 * Pairs a root view with a ViewPager from the androidx viewpager library, both supplied by the
 * caller, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
    public final View root;
    public final ViewPager pager;

    public ViewPagerBinding(View root, ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
