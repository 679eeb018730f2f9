@file:JvmName("LaunchUrl")
package app.urls

import android.net.Uri
import app.account.AuthTokenSource
import deeplink.LinkHost

/**
 * The url a browser or custom tab opens for [url]: a page of the app's own web host (LinkHost.HOST
 * or a subdomain of it) gets the signed-in user's token as its "token" query parameter, so the page
 * opens signed in; any other url, or no token, is returned unchanged.
 */
fun resolveLaunchUrl(tokenSource: AuthTokenSource, url: String): String {
    val token = tokenSource.authToken
    val uri = Uri.parse(url)
    val host = uri.host ?: return url
    if (token.isNullOrBlank() || !(host == LinkHost.HOST || host.endsWith("." + LinkHost.HOST))) return url
    return uri.buildUpon().appendQueryParameter("token", token).build().toString()
}
