/*
 * Pairs a LinearLayout root with the web view it contains; getRoot returns the LinearLayout, and
 * WebFrameBinding nests this binding inside a FrameLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.beldevel.components.web.MyWebView;

public final class WebBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MyWebView webView;

    public WebBinding(LinearLayout rootLayout, MyWebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
