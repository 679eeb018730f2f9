/*
 * Groups a FrameLayout root, a content-loading progress bar and a nested LoadingContentBinding for
 * the content area, all passed in by the caller. getRoot returns only the FrameLayout, not the
 * nested binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    public final FrameLayout root;
    public final ContentLoadingProgressBar progress;
    public final LoadingContentBinding content;

    public LoadingBinding(FrameLayout root, ContentLoadingProgressBar progress, LoadingContentBinding content) {
        this.root = root;
        this.progress = progress;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
