/*
 * Holds a FrameLayout root with a title, a progress bar, an inner FrameLayout container and a
 * message text, all supplied by the caller. The constructor's progressBar argument is stored in
 * the field progress, and getRoot returns the outer FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressOverlayBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView title;
    public final ProgressBar progress;
    public final FrameLayout container;
    public final TextView message;

    public ProgressOverlayBinding(FrameLayout root, TextView title, ProgressBar progressBar, FrameLayout container, TextView message) {
        this.root = root;
        this.title = title;
        this.progress = progressBar;
        this.container = container;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
