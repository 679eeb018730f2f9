/*
 * Holds a partner category together with its feed type and the name shown for it.
 */
package com.beldevel.san.categories.models

import com.beldevel.san.api.models.IPartnerCategory
import com.beldevel.san.content.models.FeedType

data class DiscoveryItem(
    val category: IPartnerCategory,
    val feedType: FeedType,
    val displayName: String
)
