/*
 * Routes a web view's chrome events: page progress drives the host's progress bar, popup window
 * requests get a child web view that shares the host's web app interfaces, file chooser requests
 * go to an optional delegate, and console output goes to the logger.
 */
package app.callbacks

import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AbsoluteLayout
import androidx.annotation.CallSuper
import app.ui.util.detachFromParent
import com.beldevel.components.FileChooserCallback
import com.beldevel.components.web.MyWebView
import com.beldevel.components.web.exception.WebException
import logging.Logger

class MyWebChromeClient(private val myWebView: MyWebView) : WebChromeClient(), FileChooserCallback {

    var chromeClientDelegate: FileChooserCallback? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        myWebView.progressBar.progress = newProgress
        // The bar stays visible until progress reaches 100; for example, 99 shows it and 100 hides
        // it.
        myWebView.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val childWebView = MyWebView(view.context)
        childWebView.layoutParams = AbsoluteLayout.LayoutParams(view.layoutParams)
        childWebView.enableDeeplinkIntercept = false
        // The child gets every interface the host has, so scripts in the popup can call the same
        // bridge objects.
        myWebView.webAppInterfaces.forEach(childWebView::addWebAppInterface)
        myWebView.childWebView = childWebView
        view.addView(childWebView)
        // Any failure here is swallowed, such as obj not being a WebViewTransport, and true is
        // still returned.
        resultMsg.runCatching {
            val transport = obj as WebView.WebViewTransport
            transport.webView = myWebView.childWebView
            sendToTarget()
        }
        return true
    }

    @CallSuper
    override fun onCloseWindow(webView: WebView) {
        webView.detachFromParent()
        super.onCloseWindow(webView)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // With no delegate set, the base class handles the request.
        return chromeClientDelegate?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // If logging or the base call throws, the result is false.
        return kotlin
            .runCatching {
                consoleMessage.apply {
                    val message = message()
                    if (messageLevel() == ConsoleMessage.MessageLevel.ERROR)
                        Logger.error(WebException(message), message)
                    else Logger.log(message)
                }
                super.onConsoleMessage(consoleMessage)
            }.getOrDefault(false)
    }
}
