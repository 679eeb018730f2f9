/*
 * Holds a FrameLayout root that contains a LinearLayout content area and a heading text view;
 * getRoot returns the FrameLayout, while the content area and heading are used through their
 * fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FramedTextBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView headingText;
    public final FrameLayout rootLayout;

    public FramedTextBinding(FrameLayout rootLayout, LinearLayout contentLayout, TextView headingText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headingText = headingText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
