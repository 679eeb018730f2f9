package app.callbacks

import com.bumptech.glide.h_2
import com.beldevel.components.web.WebViewActivity

class WebViewInitContinuation(
    private val urlProvider: suspend () -> String?,
    private val activity: WebViewActivity
) {
    /**
     * A null url, or one that h_2.s accepts, loads nothing.
     */
    suspend fun load() {
        val url =  urlProvider.invoke()
        url.takeUnless(h_2::s)?.apply {
            activity.binding.myWebView.loadUrl(this)
        }
    }
}
