/*
 * A WebViewClient bound to an optional MyWebView. Each intercepted request gets its headers handed
 * to addDataSaverHeaderToRequest, and its non-blank url is pushed to urlSubject. History updates
 * for claim pages call the view's onUrl listener. Both loading overloads leave the override
 * decision to MyWebView.handleUrl.
 */
package com.beldevel.components

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.beldevel.components.web.MyWebView

class UnidaysWebViewClient(
    val webView: MyWebView?
) : WebViewClient() {

    /** Every url the page requests or the view loads; MyWebView follows it while attached. */
    val urlSubject: rx.subjects.PublishSubject<String> = rx.subjects.PublishSubject.create()
    /** MyWebView's url subscription, cleared when it detaches. */
    val subscriptions = rx.subscriptions.CompositeSubscription()

    companion object {
        val UNIDAYS_URL_PATTERN = Regex(
            """^(studentperks://|https?://)(www\.)?(studentperks\.example|studentperks\.\w{2,3}\.example)(/*\w{2}/\w{2}(-\w{2})?)?/?.*""",
            RegexOption.DOT_MATCHES_ALL
        )

        val CLAIM_URL_PATTERN = Regex(
            "https?://[\\w]+.sopost.com/(.+)/claim(?>/|\$)(.+)?",
            RegexOption.DOT_MATCHES_ALL
        )
    }

    /**
     * Every prefix group is optional, so a bare "extras" path or "/gb/en/extras" also counts as
     * excluded.
     */
    fun isExcludedUrl(urlString: String): Boolean {
        val excludedUrls = listOf(
            Regex(
                """^(studentperks://|https?://)?(www\.)?(studentperks\.example|studentperks\.\w{2,3}\.example)?(/*\w{2}/\w{2}(-\w{2})?)?/?extras.*""",
                RegexOption.DOT_MATCHES_ALL
            )
        )

        // The result is true only when firstOrNull finds an entry for urlString.
        return excludedUrls.firstOrNull {
            it.matches(urlString)
        } != null
    }

    fun publishUrl(url: String?) {
        // Null and whitespace-only urls are dropped, so subscribers only receive non-blank
        // strings.
        if (url != null && !url.isBlank()) {
            urlSubject.onNext(url)
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        // Only urls matching CLAIM_URL_PATTERN notify the view, and nothing happens when webView
        // or onUrl is null.
        if (url != null &&
            CLAIM_URL_PATTERN.matches(url)
        ) {
            webView?.onUrl?.onUrlChanged()
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The header step runs only when both the view and the request's header map are non-null.
        webView?.run {
            request?.requestHeaders?.run {
                addDataSaverHeaderToRequest()
            }
        }

        val url = request?.url?.toString()
        publishUrl(url)

        return super.shouldInterceptRequest(view, request)
    }

    /**
     * This is false when webView is null or handleUrl does not return true, and then the WebView
     * loads the url itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean =
        webView?.handleUrl(request, request?.url?.toString()) == true

    /**
     * This older overload has no request object, so handleUrl gets null and only the url string.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean =
        webView?.handleUrl(
            null,
            urlString
        ) == true
}
