/*
 * Pairs a LinearLayout root with a web view, using the same fields and constructor order as
 * WebBinding; getRoot returns the LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.beldevel.components.web.MyWebView;

public final class WebLinearBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MyWebView webView;

    public WebLinearBinding(LinearLayout rootLayout, MyWebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
