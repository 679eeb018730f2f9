package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import d4.a_2;

/**
 * Uses a ViewPager2, unlike ViewPagerBinding; b() returns the RelativeLayout root.
 */
public final class PagerToolbarBinding implements a_2 {
    public final RelativeLayout root;
    public final ViewPager2 pager;
    public final Toolbar toolbar;

    public PagerToolbarBinding(RelativeLayout root, ViewPager2 pager, Toolbar toolbar) {
        this.root = root;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public View b() {
        return root;
    }
}
