/*
 * Declares the shape of WebChromeClient's file chooser callback, so that request can be forwarded
 * to an implementing object.
 */
package com.beldevel.components

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface FileChooserListener {

    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
}
