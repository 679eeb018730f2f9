/*
 * Combines a root view, a FrameLayout and a nested SwitchableLayoutBinding for the inner content,
 * so callers reach the content's own views through contentBinding rather than through the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameContainerBinding implements ViewBinding {
    public final View rootView;
    public final SwitchableLayoutBinding contentBinding;
    public final FrameLayout frameLayout;

    public FrameContainerBinding(View rootView, SwitchableLayoutBinding contentBinding, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
