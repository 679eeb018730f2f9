package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import d4.a_2;

/**
 * b() returns the FrameLayout root; the nested content binding is kept only as a field.
 */
public final class LoadingBinding implements a_2 {
    public final FrameLayout root;
    public final ContentLoadingProgressBar progress;
    public final LoadingContentBinding content;

    public LoadingBinding(FrameLayout root, ContentLoadingProgressBar progress, LoadingContentBinding content) {
        this.root = root;
        this.progress = progress;
        this.content = content;
    }

    @Override
    public View b() {
        return root;
    }
}
