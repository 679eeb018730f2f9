package app.network

/**
 * The one setting that points the app at another backend: the Java system property `backend.url`
 * (for example `http://127.0.0.1:8089`). Unset or blank, the real hosts stay. Set, the api, app and
 * futures base URLs are all `<backend.url>/`, and the manifest is fetched from `<backend.url>/v6.1`.
 */
object BackendSetting {
    const val PROPERTY = "backend.url"

    private val root: String?
        get() = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    fun baseUrl(default: String): String = root?.let { "$it/" } ?: default

    fun manifestUrl(default: String): String = root?.let { "$it/v6.1" } ?: default

    /** True when the setting is given and names this host, so the app treats it as its own. */
    fun isBackendHost(host: String): Boolean =
        root?.let { java.net.URI(it).host?.equals(host, ignoreCase = true) } ?: false
}
