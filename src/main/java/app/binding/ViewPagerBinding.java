package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import d4.a_2;

/**
 * b() returns root, never the pager, and root is typed as a plain View.
 */
public final class ViewPagerBinding implements a_2 {
    public final View root;
    public final ViewPager pager;

    public ViewPagerBinding(View root, ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public View b() {
        return root;
    }
}
