/*
 * Bundles a root view, a view group, content and footer views and an untyped extra object, all
 * given to the constructor. getRoot returns the root in the form chosen by layoutType.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    // 0: the root is returned as a plain view, otherwise as a ConstraintLayout
    public final int layoutType;
    public final View root;
    public final ViewGroup group;
    public final View contentView;
    public final View footerView;
    public final Object extra;

    public ContentBinding(View root, ViewGroup group, View contentView, View footerView, Object extra, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.group = group;
        this.contentView = contentView;
        this.footerView = footerView;
        this.extra = extra;
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return root;
            default:
                // The cast is checked only when getRoot runs. A non-zero layoutType with a root
                // that is not a ConstraintLayout therefore throws ClassCastException here, not at
                // construction.
                return (ConstraintLayout) root;
        }
    }
}
