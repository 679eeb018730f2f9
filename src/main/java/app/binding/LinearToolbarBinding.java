/*
 * Wraps a LinearLayout and a Toolbar supplied by the caller. Unlike most bindings here, the root
 * field is named linearLayout, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class LinearToolbarBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final Toolbar toolbar;

    public LinearToolbarBinding(LinearLayout linearLayout, Toolbar toolbar) {
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return linearLayout;
    }
}
