/*
 * Wraps a WebBinding inside a FrameLayout root; the web view itself is reached through webBinding,
 * and getRoot returns the outer FrameLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class WebFrameBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final WebBinding webBinding;

    public WebFrameBinding(FrameLayout rootLayout, WebBinding webBinding) {
        this.rootLayout = rootLayout;
        this.webBinding = webBinding;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
