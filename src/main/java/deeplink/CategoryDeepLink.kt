/*
 * Holds a category filter; the channel argument is accepted but not stored.
 */
package deeplink

import com.beldevel.perk.models.Channel

class CategoryDeepLink(
  val categoryFilter: String,
  channel: Channel
)
