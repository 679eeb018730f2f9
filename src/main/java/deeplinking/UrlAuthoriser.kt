package deeplinking

import account.UserAccountStore
import android.net.Uri
import links.AppInjector

class UrlAuthoriser(private val authenticationManager: UserAccountStore) {

    /**
     * Requires a non-empty URL, an account, and a host that is campusdeals.example or a subdomain
     * of it. For example, "xcampusdeals.example" fails because the dot is required.
     */
    fun isTrustedUrl(url: String?) = !url.isNullOrEmpty()
            && authenticationManager.hasAccount
            && Uri.parse(url)?.host?.let { isAllowedHost(it) } == true

    private fun isAllowedHost(host: String) =
            host == "campusdeals.example" || host.endsWith(".campusdeals.example")

    fun resolveUrl(url: String) = if (isTrustedUrl(url)) {
        AppInjector.resolve(authenticationManager, url)
    } else {
        // URLs that are not trusted are returned unchanged.
        url
    }
}
