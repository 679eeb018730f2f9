package deeplink

/**
 * The app's one link scheme and web host. Every link pattern starts with [PREFIX]: an optional
 * scheme or http(s), www., the host or a regional host, and a locale path such as "/en/gb" or
 * "/en/gb-ab".
 */
object LinkHost {
    const val SCHEME = "exampleapp"
    const val HOST = "exampleapp.example"
    const val PREFIX = "^($SCHEME://|https?://)?(www\\.)?(exampleapp\\.example|exampleapp\\.\\w{2,3}\\.example)?(/*\\w{2}/\\w{2}(-\\w{2})?)?"
}
