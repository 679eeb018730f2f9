/*
 * Requests the URL manifest through sendOptions and splits the response's link header on commas.
 * Each part is parsed into a key and a URL. Every valid pair is written to the store and returned.
 */
package app.manifest

import app.network.BackendSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.regex.Pattern
import timber.log.Timber

/**
 * This gets our manifest urls from the backend and then sets the values
 * within the backing store.
 */
class UrlManifestRequestManager(private val urlManifestAPIService: UrlManifestService) {
    /**
     * Returns the [UrlManifestEntry] entries for the backend registered url, we store
     * these urls for later access
     *
     * @return the [UrlManifestEntry] list containing the backend urls
     */
    suspend fun fetchManifest(): List<UrlManifestEntry> {
        return withContext(SupervisorJob() + Dispatchers.IO) {
            // Throws a timeout cancellation if the request takes longer than
            // REQUEST_TIMEOUT_DURATION.
            val response = withTimeout(REQUEST_TIMEOUT_DURATION) {
                urlManifestAPIService.api.sendOptions(BackendSetting.manifestUrl("https://app.company.example/v6.1"))
            }

            // An unsuccessful response or a missing link header throws IllegalStateException, so
            // nothing is stored.
            val dataNotNull = if (response.isSuccessful) {
                checkNotNull(response.headers()["link"]?.split(",")?.takeIf { it.isNotEmpty() }) {
                    "Check failed."
                }
            } else error("Check failed.")

            require(dataNotNull.isNotEmpty()) { "No headers were found to parse during UrlManifest parsing" }

            Timber.d("Processing %s link headers", dataNotNull.size)
            val urlKeyPattern = Pattern.compile("rel=\"(.*?)\"")
            val urlPattern = Pattern.compile("<(.*?)>")
            val entries = mutableListOf<UrlManifestEntry>()
            for (header in dataNotNull) {
                val matcherUrlKey = urlKeyPattern.matcher(header)
                val matcherUrl = urlPattern.matcher(header)
                // Only the first match in each part counts. For example, a part of the form <url>;
                // rel="accountLogIn" gives the key LOGIN and the text between the angle brackets.
                val urlKey = if (matcherUrlKey.find()) matcherUrlKey.group(1).takeIf { !it.isNullOrBlank() } else null
                val url = if (matcherUrl.find()) matcherUrl.group(1).takeIf { !it.isNullOrBlank() } else null
                // Parts with a missing rel, an unknown key or no URL are dropped silently.
                runCatching {
                    entries.add(
                        UrlManifestEntry(
                            requireNotNull(ManifestUrlKey.fromValue(requireNotNull(urlKey))),
                            requireNotNull(url)
                        )
                    )
                }
            }
            // Storing starts only after every part is parsed, so a failure earlier in the block
            // leaves the store untouched.
            entries.forEach {
                urlManifestAPIService.manifestUrlStore.setUrl(it.key, it.value)
            }

            entries
        }
    }

    companion object {
        /**
         * Milliseconds, so ten seconds.
         */
        private const val REQUEST_TIMEOUT_DURATION: Long = 10000
    }
}
