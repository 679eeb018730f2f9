/*
 * Holds the root ScrollView plus its title, content and footer children for direct field access;
 * it is built from views the caller already has, and getRoot returns the ScrollView it was given.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView footerView;
    public final ScrollView rootView;
    public final TextView titleView;

    public ScrollViewBinding(ScrollView rootView, TextView titleView, LinearLayout contentLayout, TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
