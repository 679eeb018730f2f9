package com.beldevel.components

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.beldevel.components.web.MyWebView

class UnidaysWebViewClient(
    private val webView: MyWebView?
) : WebViewClient() {

    private val urlSubject = lp.b_2.c0<String>()
    private val disposables = mp.b_2()

    companion object {
        val UNIDAYS_URL_PATTERN = wl.i_2(
            """^(studentperks://|https?://)(www\.)?(studentperks\.example|studentperks\.\w{2,3}\.example)(/*\w{2}/\w{2}(-\w{2})?)?/?.*""",
            wl.j_2.DOT_MATCHES_ALL
        )

        val CLAIM_URL_PATTERN = wl.i_2(
            "https?://[\\w]+.sopost.com/(.+)/claim(?>/|\$)(.+)?",
            wl.j_2.DOT_MATCHES_ALL
        )
    }

    fun isExcludedUrl(urlString: String): Boolean {
        // Every prefix is optional here, so a bare path such as extras/offer also fits this
        // pattern.
        val excludedUrls = dl.j_2.h(
            wl.i_2(
                """^(studentperks://|https?://)?(www\.)?(studentperks\.example|studentperks\.\w{2,3}\.example)?(/*\w{2}/\w{2}(-\w{2})?)?/?extras.*""",
                wl.j_2.DOT_MATCHES_ALL
            )
        )

        // The result is true only when firstOrNull finds no entry for urlString.
        return excludedUrls.firstOrNull {
            it.c(urlString)
        } == null
    }

    fun publishUrl(url: String?) {
        // A null url is never published.
        if (url != null && !wl.o_2.x(url)) {
            urlSubject.onNext(url)
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        if (url != null &&
            CLAIM_URL_PATTERN.c(url)
        ) {
            webView?.onUrl?.onClaimUrl()
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Headers are changed in place only when a webView is set, before the default handling
        // runs.
        webView?.run {
            request?.requestHeaders?.run {
                addDataSaverHeaderToRequest(this)
            }
        }

        val url = request?.url?.toString()
        publishUrl(url)

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean =
        webView?.handleUrl(request, request?.url?.toString()) == true

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean =
        webView?.handleUrl(
            null,
            urlString
        ) == true
}
