package settings.legal

import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey

class LegalPageUrlLookup(
    val service: ManifestRepository
    ) {

    suspend fun lookupManifestUrlString(request: ManifestUrlKey): String {
        val s = service.fetchUrl(request)
        // A blank URL, including whitespace only, is treated as a failure rather than returned.
        if (s.isBlank()) {
            throw ManifestUrlException()
        }
        return s;
    }

    inner class ManifestUrlException : Exception()
}
