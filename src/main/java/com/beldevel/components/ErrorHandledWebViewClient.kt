/*
 * WebView client that reports load failures to optional login callbacks. On a resource error it
 * shows a short toast and picks a callback by error code. On an SSL error it shows the same toast
 * and reports failure.
 */
package com.beldevel.components

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import login.LoginCallbacks

class ErrorHandledWebViewClient(
    private val context: Context,
    private val listener: LoginCallbacks?
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // Nothing to do once a page has loaded
    }

    override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(webView, request, error)
        // With a null listener only the toast appears.
        Toast.makeText(context, 2131886691, Toast.LENGTH_SHORT).show()
        // Codes of 500 or more call onLoginStarted; anything lower, e.g. ERROR_HOST_LOOKUP (-2),
        // calls onLoginFailed.
        if (error.errorCode >= 500) {
            listener?.onLoginStarted()
        } else {
            listener?.onLoginFailed()
        }
    }

    override fun onReceivedSslError(webView: WebView, handler: SslErrorHandler, error: SslError) {
        // The base implementation cancels the load, so the page is not shown.
        super.onReceivedSslError(webView, handler, error)
        Toast.makeText(context, 2131886691, Toast.LENGTH_SHORT).show()
        listener?.onLoginFailed()
    }
}
