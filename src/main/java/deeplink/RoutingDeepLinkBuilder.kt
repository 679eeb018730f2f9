/*
 * Collects a raw link, an optional sanitised form, a browser flag and a behaviour, then builds a
 * RoutingDeepLink whose params come from the raw link's query string. setUrl picks the behaviour
 * from the scheme and then calls setRawLink, which also derives the sanitised link. Calling either
 * one therefore replaces any sanitisedLink assigned earlier.
 */
package deeplink

import com.beldevel.deeplinking.models.LinkBehaviour
import java.net.URI
import java.util.Locale
import timber.log.Timber

data class RoutingDeepLinkBuilder(
  var rawLink: String? = null,
  var sanitisedLink: String? = null,
  var allowNewInAppBrowser: Boolean? = null,
  var linkBehaviour: LinkBehaviour? = null
) {

  fun build(): DeepLink {
    val link = rawLink.orEmpty()
    val sanitised = sanitisedLink ?: link
    val params = HashMap<String, String>()
    var query = ""
    if (!rawLink.isNullOrBlank()) {
      val trimmed = rawLink!!.trim()
      try {
        if (!trimmed.isNullOrBlank()) {
          // A string that URI.create rejects is logged and leaves params empty instead of failing
          // the build.
          query = URI.create(trimmed)?.query.orEmpty()
        }
      } catch (exception: IllegalArgumentException) {
        Timber.e(exception, "Bad url provided: %s ", trimmed)
      }
    }
    if (!query.isNullOrBlank()) {
      // Example: "a=1&c&k=x=y" gives a→1 and k→x; "c" has one part and is skipped, and a repeated
      // key keeps its last value.
      query.split("&").forEach {
        // Trailing empty parts are dropped, so "key=" carries no value.
        val parts = it.split("=").dropLastWhile(String::isEmpty)
        if (parts.count() >= 2) {
          params[parts[0]] = parts[1]
        }
      }
    }
    // An unset flag means the new in-app browser is allowed.
    val allow = allowNewInAppBrowser ?: true
    return RoutingDeepLink(link, sanitised, params, linkBehaviour, allow)
  }

  fun setRawLink(link: String?) = apply {
    if (link == null) return@apply
    rawLink = link
    sanitisedLink = sanitiseLink(link)
  }

  fun setUrl(urlString: String): RoutingDeepLinkBuilder {
    val lowerCase = urlString.lowercase(Locale.getDefault())
    // The scheme check ignores case: the app scheme, http and https open in-app, and anything else
    // goes to the system browser.
    val inApp = lowerCase.startsWith("${LinkHost.SCHEME}:") ||
      lowerCase.startsWith("http:") ||
      lowerCase.startsWith("https:")
    linkBehaviour = if (inApp) LinkBehaviour.InApp else LinkBehaviour.SystemBrowser
    setRawLink(urlString)
    return this
  }

  /** The link the route patterns read: trimmed, with any #fragment dropped (query params stay in the raw link). */
  private fun sanitiseLink(link: String): String = link.trim().substringBefore('#')
}
