/*
 * A feed cell's identity, type, feed and publish data, plus inherited score, partner and analytics
 * fields.
 */
package com.beldevel.san.content.models

import org.joda.time.DateTime

interface IContentCell : IPostScore, IPartnerDetailsProvider, IAnalyticsNameProvider {
    val id: String
    val type: ContentCellType
    val feedType: String
    val publishedDate: DateTime
    val trackingPostType: String
    val isBlackoutMode: Boolean
}
