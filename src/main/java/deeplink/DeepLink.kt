package deeplink

import com.beldevel.deeplinking.models.LinkBehaviour

interface DeepLink {
  /** Whether the deep link is valid for navigation. */
  fun isValid(): Boolean

  /** The parameter for [key], if any. */
  operator fun get(key: String): String?

  /** all included parameters.*/
  val params: Map<String, String>

  val behaviour: LinkBehaviour?
  val link: String
  /**
   * RoutingDeepLinkBuilder falls back to the raw link when unset.
   */
  val sanitisedLink: String

  /**
   * Nothing re-enables the flag once this is called.
   */
  fun disableNewInAppBrowser()

  val isNewInAppBrowserAllowed: Boolean
}
