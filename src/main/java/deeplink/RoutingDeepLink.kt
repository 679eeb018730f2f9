/*
 * Deep link value produced by RoutingDeepLinkBuilder: link text, parsed params and behaviour stay
 * fixed, while the in-app browser flag can only be switched off after construction.
 */
package deeplink

import com.beldevel.deeplinking.models.LinkBehaviour

data class RoutingDeepLink(
  override val link: String,
  override val sanitisedLink: String,
  override val params: Map<String, String>,
  override val behaviour: LinkBehaviour?,
  private var allowNewInAppBrowser: Boolean
) : DeepLink {
  override fun get(key: String): String? {
    return params[key]
  }

  override fun isValid(): Boolean {
    // Do nothing has no link objects.
    val doNothing = behaviour == LinkBehaviour.DoNothing
    // Example: behaviour InApp with link " " is invalid, while DoNothing passes whatever the link
    // holds.
    return (behaviour != null && !link.isBlank()) || doNothing
  }

  override fun disableNewInAppBrowser() {
    allowNewInAppBrowser = false
  }

  override val isNewInAppBrowserAllowed: Boolean
    get() = allowNewInAppBrowser
}
