/*
 * Immutable value holding a partner ID, region code and member targets, with data-class equality.
 */
package app.partner4

data class PartnerRequest(val partnerId: String, val regionCode: String, val memberTargets: String)
