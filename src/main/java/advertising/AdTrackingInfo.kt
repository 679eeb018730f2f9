package advertising

/**
 * Every field is mutable; the URL and id fields may be null.
 */
interface AdTrackingInfo {

    var isAdvert :Boolean
    var flightId: String?
    var priorityId: String?
    var clickTrackingUrl: String?
    var impressionTrackingUrl: String?
    var discloseAd: Boolean

    var thirdPartyImpressionUrl: String?
    var thirdPartyClickUrl: String?
}
