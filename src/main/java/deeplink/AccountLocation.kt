package deeplink

import java.util.regex.Pattern

/**
 * AccountLocation details the paths used exclusively in the account
 * sub-section.
 *
 * Conformance to the app's scheme, `www`, the host and a locale prefix is optional.
 */
enum class AccountLocation(vararg val paths: String) {
    LOG_IN("account/log-in"),
    FORGOT_PASSWORD("account/forgotten-password"),
    JOIN("account/join", "account/register"),
    SET_INCOMPLETE_ACCOUNT("account/set-incomplete-account"),
    VERIFY("account/verify"),
    STATUS_SELECTION("/status-selection"),
    INVALID("");

    companion object {
        /** @return the [AccountLocation] which matched the [url], [INVALID] otherwise. */
        fun fromUrl(url: String): AccountLocation {
            // The first match in declaration order wins; INVALID comes last and its empty path
            // matches only a bare host or prefix.
            for (location in AccountLocation.values()) {
                for (path in location.paths) {
                    val regex = LinkHost.PREFIX + "/?($path)(([/?]).*)?"
                    // DOTALL lets the tail after "/" or "?" span line breaks.
                    val pattern = Pattern.compile(regex, Pattern.DOTALL)
                    val matcher = pattern.matcher(url)
                    if (matcher.matches()) {
                        return location
                    }
                }
            }
            return INVALID
        }
    }
}
