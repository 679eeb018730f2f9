/*
 * Methods that page JavaScript can call once the bridge is exposed to a WebView; onResult is not
 * exposed to scripts.
 */
package com.beldevel.components;

import android.webkit.JavascriptInterface;

public interface WebViewBridge<T> {

    @JavascriptInterface
    void complete(boolean isError);

    @JavascriptInterface
    void closeWebView();

    @JavascriptInterface
    void setTitle(String title);

    void onResult(T result);
}
