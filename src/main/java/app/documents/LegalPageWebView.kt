package app.documents

import android.content.Context
import app.manifest.LEGAL_URLS
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import com.beldevel.base.WebViewActivity
import kotlinx.coroutines.runBlocking
import logging.Logger

/**
 * Opens the legal pages in the in-app web view, at the manifest's URL for each, or at the stored
 * default when the manifest has none.
 */
class LegalPageWebView(private val manifestRepository: ManifestRepository) {

    fun showTermsOfService(context: Context) = show(context, ManifestUrlKey.TERMS_OF_SERVICE, "Terms of Service")

    fun showPrivacyPolicy(context: Context) = show(context, ManifestUrlKey.PRIVACY_POLICY, "Privacy Policy")

    fun showCookiePolicy(context: Context) = show(context, ManifestUrlKey.COOKIE_POLICY, "Cookie Policy")

    private fun show(context: Context, key: ManifestUrlKey, title: String) {
        val url = runCatching { runBlocking { manifestRepository.fetchUrl(key) } }
            .onFailure { Logger.warn(it, "Legal page URL lookup failed") }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: LEGAL_URLS[key] ?: return
        WebViewActivity.start(context, url, title, title, false)
    }
}
