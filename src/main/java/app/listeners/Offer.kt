/*
 * Flattens a partner and its access response into one immutable offer value, which the dispatchers
 * take as an emitted value and as a click target.
 */
package app.listeners

import com.beldevel.access.models.OfferAccessResponse
import com.beldevel.san.api.models.IPartner

data class Offer private constructor(
    val partner: IPartner,
    override val partnerId: String,
    override val partnerName: String,
    override val offerAccessResponse: OfferAccessResponse,
    override val id: String,
    override val title: String,
    val description: String,
    val termsAndConditions: String,
    val validity: String,
    val knownIssues: List<String>
) : OfferDetails {
    /**
     * The only public constructor: the title, texts and known issues come from the response, while
     * a null partner id, partner name or validTo becomes an empty string.
     */
    constructor(
        partner: IPartner,
        offerAccessResponse: OfferAccessResponse,
        id: String
    ) : this(
        partner,
        partner.id.orEmpty(),
        partner.name ?: "",
        offerAccessResponse,
        id,
        offerAccessResponse.title,
        offerAccessResponse.description,
        offerAccessResponse.termsAndConditions,
        offerAccessResponse.validTo ?: "",
        offerAccessResponse.knownIssues
    )
}
