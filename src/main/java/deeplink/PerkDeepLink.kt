package deeplink

import com.beldevel.perk.models.Channel

/**
 * A deep link for a [PerkModel]'s url
 * @property access whether it can be visited.
 * @param subdomain for the [PerkModel] the url relates to.
 * @param channel [Channel] model for the perk.
 */
data class PerkDeepLink(
  val access: Boolean = false,
  override val subdomain: String,
  override val channel: Channel,
  override val urlOverride: String? = null,
  val shouldSkip: Boolean = false
) : PerkLinkData {
  /**
   * Returns the same-named constructor property.
   */
  override fun shouldSkip() = shouldSkip
  /**
   * access defaults to false unless set.
   */
  override fun hasAccess(): Boolean = this.access
}
