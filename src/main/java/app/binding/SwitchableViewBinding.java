/*
 * Lets one binding class stand for several layouts: the caller fixes viewType at construction, and
 * getRoot uses it to choose how the stored view is returned. Any value other than 0 returns the
 * view uncast.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class SwitchableViewBinding implements ViewBinding {
    public final View secondaryView;
    public final Object tag;
    public final int viewType;
    public final View view;

    public SwitchableViewBinding(View view, Object tag, View secondaryView, int viewType) {
        this.viewType = viewType;
        this.view = view;
        this.tag = tag;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        // viewType 0 is the layout whose root is a RelativeLayout
        switch(this.viewType) {
            case 0:
                return (RelativeLayout)this.view;
            default:
                return this.view;
        }
    }
}
