package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import d4.a_2;

/**
 * b() returns the LinearLayout; the toolbar is reachable only through its field.
 */
public final class LinearToolbarBinding implements a_2 {
    public final LinearLayout linearLayout;
    public final Toolbar toolbar;

    public LinearToolbarBinding(LinearLayout linearLayout, Toolbar toolbar) {
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View b() {
        return linearLayout;
    }
}
