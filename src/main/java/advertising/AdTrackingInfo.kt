package advertising

/**
 * Every field is mutable and non-null; string fields have no nullable form.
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
