package app.callbacks

import com.beldevel.components.ComponentRefresher
import com.beldevel.components.web.MyWebView

class LazyWebViewHolder(val webView : MyWebView) {
    /**
     * The ComponentRefresher is built on first access, then reused.
     */
    val controller by lazy {
        ComponentRefresher(webView)
    }
}
