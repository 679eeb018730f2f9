package app.listeners

import kotlinx.coroutines.flow.Flow

/**
 * Each emission of the returned flow is a complete Offer for that id.
 */
interface OfferAccessRepository {
    /**
     * Loads offer object
     *
     * @param offerId offer id
     * @return flow of the loaded [Offer]
     */
    fun loadOffer(offerId: String): Flow<Offer>
}
