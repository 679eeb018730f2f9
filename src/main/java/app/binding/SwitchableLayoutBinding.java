/*
 * Holds a container, a content view and a label TextView. layoutType tells getRoot whether to
 * return the container as a RelativeLayout or as a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
    // 0: the container is a RelativeLayout, otherwise a ConstraintLayout
    public final int layoutType;
    public final ViewGroup container;
    public final View content;
    public final TextView label;

    public SwitchableLayoutBinding(ViewGroup container, View content, TextView label, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.content = content;
        this.label = label;
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return (RelativeLayout) container;
            case 1:
            default:
                // The cast is checked only when getRoot runs. A mismatch between layoutType and
                // the actual container type therefore fails here with ClassCastException, not in
                // the constructor.
                return (ConstraintLayout) container;
        }
    }
}
