/*
 * Holds a primary and a secondary Toolbar and reports the primary one as its root. The two may be
 * the same view, and nothing here checks for that.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarPairBinding implements ViewBinding {
    public final Toolbar primaryToolbar;
    public final Toolbar secondaryToolbar;

    public ToolbarPairBinding(Toolbar primaryToolbar, Toolbar secondaryToolbar) {
        this.primaryToolbar = primaryToolbar;
        this.secondaryToolbar = secondaryToolbar;
    }

    @Override
    public View getRoot() {
        return primaryToolbar;
    }
}
