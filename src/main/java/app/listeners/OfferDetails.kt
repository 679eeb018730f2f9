/*
 * Shared offer fields that Offer exposes: ids, title, partner name and access response.
 */
package app.listeners

import com.beldevel.access.models.OfferAccessResponse

interface OfferDetails {
    val id: String
    val title: String
    val partnerName: String
    val partnerId: String
    val offerAccessResponse: OfferAccessResponse
}
