/*
 * Suspends to fetch a url from the provider, then loads it into the web view bound to the given
 * activity.
 */
package app.callbacks

import com.beldevel.components.web.WebViewActivity

class WebViewInitContinuation(
    private val urlProvider: suspend () -> String?,
    private val activity: WebViewActivity
) {
    /**
     * A null or blank url loads nothing.
     */
    suspend fun load() {
        val url =  urlProvider.invoke()
        url.takeUnless { it.isNullOrBlank() }?.apply {
            activity.binding.webView.loadUrl(this)
        }
    }
}
