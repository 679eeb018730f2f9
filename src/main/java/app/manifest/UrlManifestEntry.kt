package app.manifest

/**
 * A simple wrapper for a [ManifestUrlKey] url [key] url [value]
 */
data class UrlManifestEntry(override val key: ManifestUrlKey, override val value: String) :
    Map.Entry<ManifestUrlKey, String>
