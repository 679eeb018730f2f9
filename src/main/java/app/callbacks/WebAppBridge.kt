/*
 * Forwards JavaScript calls from the page to a single registered WebViewCallback. Both complete
 * and closeWebView report completion, and calls made before onResult do nothing.
 */
package app.callbacks

import android.webkit.JavascriptInterface
import com.beldevel.components.WebViewBridge
import com.beldevel.components.WebViewCallback

class WebAppBridge : WebViewBridge<WebViewCallback?> {

    private var listener: WebViewCallback? = null

    override fun onResult(callback: WebViewCallback?) {
        listener = callback
    }

    @JavascriptInterface
    override fun complete(complete: Boolean) {
        // The flag's value is ignored.
        listener?.onComplete()
    }

    @JavascriptInterface
    override fun closeWebView() {
        listener?.onComplete()
    }

    @JavascriptInterface
    override fun setTitle(title: String) {
        listener?.onTitleChange(title)
    }
}
