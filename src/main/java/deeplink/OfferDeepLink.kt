/*
 * Holds an offer id as a data class, so equality compares ids.
 */
package deeplink

data class OfferDeepLink(val offerId: String)
