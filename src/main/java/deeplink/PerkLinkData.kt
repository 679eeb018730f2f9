package deeplink

import com.beldevel.perk.models.Channel

/**
 * PerkDeepLink backs hasAccess and shouldSkip with constructor fields.
 */
interface PerkLinkData {
  val subdomain: String
  val channel: Channel
  fun hasAccess(): Boolean

  /** An override for the perk's URL. */
  val urlOverride: String?
  /** Don't perform the usual perk access checks.*/
  fun shouldSkip(): Boolean
}
