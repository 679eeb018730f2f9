/*
 * Builds the combined offer stream behind OfferAccessRepository by joining a benefit stream and an
 * offer access stream for the same offer id. Each paired emission resolves the offer's partner,
 * copies any non-blank benefit terms into the access response and wraps partner, response and id
 * in an Offer. The user check runs as soon as loadOffer is called. Collection and partner lookups
 * run on the IO dispatcher.
 */
package app.listeners

import access.ui.AccessRepository
import account.AccountInfo
import account.UserAccountStore
import app.drawing.BaseAccountComponent
import app.partner4.BenefitsRepository
import app.partner4.PartnerOfferManagerImpl as PartnerOfferManager
import app.partner4.PartnerRequestManager
import com.beldevel.access.models.OfferAccessResponse
import com.beldevel.san.api.models.BenefitInfo
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.OfferBenefit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class OfferAccessRepositoryImpl(
    private val benefitRequestManager: BenefitsRepository,
    private val accessManager: AccessRepository,
    private val partnerOfferManager: PartnerOfferManager,
    private val authenticationManager: UserAccountStore,
    private val userStateProvider: AccountInfo,
    private val partnerRequestManager: PartnerRequestManager,
) : OfferAccessRepository, BaseAccountComponent() {

    // Uses the response's partner id when present, otherwise looks the partner up by offer
    private suspend fun loadPartner(response: OfferAccessResponse, offerId: String): IPartner =
        runCatching {
            // A blank id such as "" or "  " becomes null, so the partner is looked up by offer id
            // instead.
            val partnerId = response.partnerId.takeUnless { it.isBlank() }
            // A null result from getPartner also falls through to the lookup by offer below.
            val partner = if (partnerId == null) null else partnerRequestManager.getPartner(partnerId)
            // Any exception from either lookup is rethrown by getOrThrow, which fails the combined
            // flow.
            partner ?: partnerOfferManager.lookupPartnerByOffer(offerId)
        }.getOrThrow()

    override fun loadOffer(offerId: String): Flow<Offer> {
        // This runs eagerly when loadOffer is called, before any collector subscribes, not once
        // per collection.
        requireVerifiedUser()

        val benefitFlow = benefitRequestManager.streamBenefits(
            BenefitInfo(offerId, BenefitType.OFFER)
        )
        val accessFlow = accessManager.requestOfferAccess(offerId)

        // combine waits until both flows have emitted once, then reruns this block with the latest
        // pair whenever either one emits. The partner is therefore fetched again on every
        // emission.
        return benefitFlow.combine(accessFlow) { benefit, response ->
            val offer = loadPartner(response, offerId)

            (benefit as? OfferBenefit)?.termsAndConditions?.let { terms ->
                if (!terms.isBlank()) {
                    // This writes into the response object itself, so a later emission that reuses
                    // the same response sees the overwritten terms. Blank terms, or a benefit that
                    // is not an OfferBenefit, keep the response's own terms.
                    response.termsAndConditions = terms
                }
            }

            Offer(offer, response, offerId)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * These overrides hand the injected store and account info to BaseAccountComponent.
     */
    override fun accountStore(): UserAccountStore = authenticationManager

    override fun accountInfo(): AccountInfo = userStateProvider
}
