/*
 * Combines the content-cell, partner, analytics, ad-tracking and benefit contracts into one feed
 * item type. It adds a way to clear the item's link and to report shoppable content.
 */
package content.feed

import advertising.AdTrackingInfo
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider
import solviria.BenefitProvider

interface FeedItemCell :
        IContentCell,
        IPartnerDetailsProvider,
        IAnalyticsNameProvider,
        AdTrackingInfo,
        BenefitProvider {

    fun clearLink()

    fun hasShoppable(): Boolean
}
