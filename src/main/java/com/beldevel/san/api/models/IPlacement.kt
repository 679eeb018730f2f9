/*
 * Ad placement contract that adds flight, post, priority and ad ids to IAdInfo and redeclares
 * IAdInfo's properties unchanged. getPostIds collects the postId values.
 */
package com.beldevel.san.api.models

interface IPlacement : IAdInfo {
    val flightId: String?
    val postId: String?
    val priorityId: String?
    val adId: String?
    override val clickUrl: String?
    override val impressionUrl: String?
    override val thirdPartyImpressionUrl: String?
    override val thirdPartyClickUrl: String?
    override val discloseAd: Boolean?
}
