package app.callbacks

import com.beldevel.components.UnidaysWebViewClient
import com.beldevel.components.web.MyWebView

class LazyWebViewHolder(val webView : MyWebView) {
    /**
     * The web view client is built on first access, then reused.
     */
    val controller by lazy {
        UnidaysWebViewClient(webView)
    }
}
