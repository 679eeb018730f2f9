package deeplinking

import deeplink.LinkHost
import account.UserAccountStore
import android.net.Uri
import app.urls.resolveLaunchUrl

class UrlAuthoriser(private val authenticationManager: UserAccountStore) {

    /**
     * Requires a non-empty URL, an account, and a host that is LinkHost.HOST or a subdomain of it.
     * For example, "x" + LinkHost.HOST fails because the dot is required.
     */
    fun isTrustedUrl(url: String?) = !url.isNullOrEmpty()
            && authenticationManager.hasAccount()
            && Uri.parse(url)?.host?.let { isAllowedHost(it) } == true

    private fun isAllowedHost(host: String) =
            host == LinkHost.HOST || host.endsWith("." + LinkHost.HOST)

    fun resolveUrl(url: String) = if (isTrustedUrl(url)) {
        resolveLaunchUrl(authenticationManager, url)
    } else {
        // URLs that are not trusted are returned unchanged.
        url
    }
}
