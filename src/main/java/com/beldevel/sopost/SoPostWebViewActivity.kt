/*
 * Shows a SoPost campaign in a web view and reports opened, complete and closed events to
 * analytics. onCreate installs a URL listener, sets up the toolbar, and hands the campaign and
 * partner ids from the intent to the view model. The listener sets the view model's completed flag
 * when a URL's claim status is "complete". onDestroy reads that flag and the last URL's status to
 * label the closed event.
 */
package com.beldevel.sopost

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.getStringSafe
import com.beldevel.R
import com.beldevel.components.web.MyWebView
import com.beldevel.components.web.WebViewActivity
import com.beldevel.components.web.inject
import app.di.AppInjector
class SoPostWebViewActivity : WebViewActivity() {
    val viewModel: SoPostWebViewViewModel by viewModels()

    override fun onBackPressed() {
        // Leave the screen when back is pressed on the page that was opened first
        if (webView.url == getStringExtraOrEmpty(intent, URL_KEY)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)
        webView.apply {
            enableDeeplinkIntercept = true
            onUrl = object : MyWebView.UrlChangeListener { override fun onUrlChanged() {
                val url = webView.url
                with(viewModel) {
                    // A URL ending in "/claim/complete" yields "complete".
                    val urlClaimStatus = extractClaimStatus(url)
                    if (urlClaimStatus == SOPOST_CLAIM_COMPLETE) {
                        // Once set, the flag is never cleared here, so one complete page is enough
                        // to report the session as completed.
                        completed = true
                        createBaseSoPostWebViewEvent("SoPost Webview Complete")
                            .also(analyticsBroadcaster::trackEvent)
                    }
                }
            } }
        }
        setToolbarContentDescription(getStringSafe(R.string.general_back))
        setToolbarTitle(R.string.sopost_title)

        // A missing campaign extra becomes an empty string. A missing partner id stays null, which
        // leaves partnerId out of the events and gives them the label "unknown".
        viewModel.setup(getStringExtraOrEmpty(intent, SOPOST_CAMPAIGN_ID), intent.getStringExtra(PARTNER_ID_KEY))
        // This runs on every onCreate, so a recreated activity reports another opened event.
        viewModel.createBaseSoPostWebViewEvent("SoPost Webview Opened")
            .also(viewModel.analyticsBroadcaster::trackEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.apply {
            val urlClaimStatus = extractClaimStatus(webView.url)
            // The result is "completed" if any URL reached the complete status during the session,
            // and "cancelled" otherwise.
            val action = if (completed) "completed" else "cancelled"
            createBaseSoPostWebViewEvent("SoPost Webview Closed").also { event ->
                event.params.putAll(arrayOf(Pair("label", action)))
                // "page" is added only when the final URL has a non-blank claim status.
                urlClaimStatus?.also {
                    event.params.putAll(arrayOf(Pair("page", it)))
                }
            }.also(analyticsBroadcaster::trackEvent)
        }
    }

    companion object {
        const val URL_KEY = "URL_KEY"
        const val SOPOST_CAMPAIGN_ID = "SOPOST_CAMPAIGN_ID"
        const val PARTNER_ID_KEY = "PARTNER_ID_KEY"
        const val SOPOST_CLAIM_COMPLETE = "complete"
    }
}
