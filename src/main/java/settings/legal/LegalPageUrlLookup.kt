/*
 * Fetches a URL string from the manifest repository for a key and throws instead of returning a
 * blank result.
 */
package settings.legal

import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey

class LegalPageUrlLookup(
    val service: ManifestRepository
    ) {

    suspend fun lookupManifestUrlString(request: ManifestUrlKey): String {
        val url = service.fetchUrl(request)
        // Empty and whitespace-only URLs both count as missing.
        if (url.isBlank()) {
            throw ManifestUrlException()
        }
        return url;
    }

    inner class ManifestUrlException : Exception()
}
