/*
 * Holds a FrameLayout root with a web view and a ContentLoadingProgressBar, so callers reach both
 * the page view and its progress indicator as fields; the constructor stores them as given and
 * getRoot returns the FrameLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.beldevel.components.web.MyWebView;

public final class WebViewProgressBinding implements ViewBinding {
    public final ContentLoadingProgressBar progressBar;
    public final FrameLayout rootLayout;
    public final MyWebView webView;

    public WebViewProgressBinding(FrameLayout rootLayout, ContentLoadingProgressBar progressBar, MyWebView webView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
