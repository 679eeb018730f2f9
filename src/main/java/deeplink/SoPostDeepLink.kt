/*
 * Holds a URL, a campaign id and a nullable partner id.
 */
package deeplink

data class SoPostDeepLink(
  val soPostUrl: String,
  val soPostCampaignId: String,
  val partnerId: String?
)
