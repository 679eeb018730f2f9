package legal

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.manifest.LEGAL_URLS
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import com.beldevel.base.WebViewActivity
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Opens a legal page (terms of service, privacy or cookie policy) in the app's web view. [key] is
 * the page's manifest key ("termsOfService", ...); its URL comes from the manifest, falling back to
 * the stored legal URL.
 */
class LegalPageOpener(private val manifestRepository: ManifestRepository) {

    fun <T> open(activity: T, key: String, newTask: Boolean) where T : Activity, T : LifecycleOwner {
        val urlKey = ManifestUrlKey.values().firstOrNull { it.path == key }
        if (urlKey == null) {
            Logger.log("No legal page for $key")
            return
        }
        activity.lifecycleScope.launch {
            val url = runCatching { manifestRepository.fetchUrl(urlKey) }
                .onFailure { Logger.logError(it) }
                .getOrNull()
                .takeUnless { it.isNullOrBlank() }
                ?: LEGAL_URLS[urlKey]
                ?: return@launch
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("URL_IDENTIFIER", url)
                    .apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }
}
