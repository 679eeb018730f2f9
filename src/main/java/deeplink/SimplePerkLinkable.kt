package deeplink

import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour

/**
 * Provides a simple way to handle linkables for perks.
 * @property subdomain [String]
 */
data class SimplePerkLinkable(
  val subdomain: String,
  override val behaviour: LinkBehaviour = LinkBehaviour.InApp,
  override val link: String = "exampleapp://partners/$subdomain/view/online"
) : ILinkable
