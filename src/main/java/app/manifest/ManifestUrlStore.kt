package app.manifest

/**
 * A way to set and get individual url manifest [key] [url] pairs
 */
interface ManifestUrlStore {
    /**
     * Returns the manifest url value for this [url] [key]
     */
    fun getUrl(url: ManifestUrlKey): String

    /**
     * Sets the manifest str [value] for this [url] [key]
     */
    fun setUrl(url: ManifestUrlKey, value: String)
}
