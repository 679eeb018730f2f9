/*
 * Holds a LinearLayout root with a web view and a nested ToolbarPairBinding stored as
 * webSectionBinding, so views in that section are reached through the nested binding; getRoot
 * returns the LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.beldevel.components.web.MyWebView;

public final class WebContainerBinding implements ViewBinding {
    public final ToolbarPairBinding webSectionBinding;
    public final MyWebView webView;
    public final LinearLayout rootLayout;

    public WebContainerBinding(LinearLayout rootLayout, ToolbarPairBinding webSectionBinding, MyWebView webView) {
        this.rootLayout = rootLayout;
        this.webSectionBinding = webSectionBinding;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
