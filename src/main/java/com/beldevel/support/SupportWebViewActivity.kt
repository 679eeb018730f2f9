/*
 * Shows the support page in a web view. onCreate enables deeplink interception, styles the system
 * bars and toolbar, and then loads the URL that the manifest holds under the SUPPORT key. The
 * screen tracking name starts as "Support" and is replaced by whatever setScreenName receives.
 */
package com.beldevel.support

import android.os.Bundle
import android.view.View
import com.beldevel.R
import com.beldevel.components.web.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.manifest.ManifestUrlKey
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor

class SupportWebViewActivity : WebViewActivity() {

    private var screenTrackingName: String = "Support"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.enableDeeplinkIntercept = true
        setSystemBarsColor(this, getColor(R.color.white), true)
        setToolbarContentDescription(getStringSafe(this, R.string.close))

        // Kept as a suspend lambda so the fetch runs inside the coroutine launched below, and
        // onCreate does not wait on it.
        val supportUrl = suspend { manifestManager.fetchUrl(ManifestUrlKey.SUPPORT) }

        binding.webView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // A null URL leaves the web view with nothing loaded.
        launch(Dispatchers.Main) { supportUrl()?.let { binding.webView.loadUrl(it) } }

        val title = getStringSafe(this, R.string.title_support)
        setupToolbar(toolbar, title, true)
    }

    override fun setScreenName(screenName: String) {
        screenTrackingName = screenName
    }

    override fun getScreenTrackingName(): String = screenTrackingName

    companion object
}
