package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import d4.a_2;

/**
 * Both fields may be the same instance, since SinglePageBinding passes one toolbar twice; b()
 * returns primaryToolbar.
 */
public final class ToolbarPairBinding implements a_2 {
    public final Toolbar primaryToolbar;
    public final Toolbar secondaryToolbar;

    public ToolbarPairBinding(Toolbar primaryToolbar, Toolbar secondaryToolbar) {
        this.primaryToolbar = primaryToolbar;
        this.secondaryToolbar = secondaryToolbar;
    }

    @Override
    public View b() {
        return primaryToolbar;
    }
}
