/*
 * Builds the in-store, online and offer access services from one Retrofit instance at
 * construction, and exposes the manifest repository that AccessManager uses to fetch access URLs.
 */
package access.ui

import com.beldevel.access.models.OfferAccessRequest
import com.beldevel.access.models.OfferAccessResponse
import app.access.InstoreAccessUseCase
import app.access.OnlineAccessUseCase
import app.lifecycle.RestAdapterFactory
import app.manifest.ManifestRepository
import network.api.AccessApi
import network.api.SecondAccessApi
import offer.OfferAccessApi
import offer.OfferAccessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccessRequestManager(restAdapterFactory: RestAdapterFactory,
                           val manifestManager: ManifestRepository
)
{
    val instoreService = InstoreAccessUseCase(restAdapterFactory.retrofit.create(AccessApi::class.java))

    val onlineService = OnlineAccessUseCase(restAdapterFactory.retrofit.create(SecondAccessApi::class.java))

    val offerService = OfferAccessService(restAdapterFactory.retrofit.create(OfferAccessApi::class.java))

    /**
     * Wraps the offer service's flow so the request is built only on collection and runs on the IO
     * dispatcher.
     */
    fun requestOffer(offerId: String): Flow<OfferAccessResponse> = flow {
        emitAll(offerService.request(OfferAccessRequest(offerId)))
    }.flowOn(Dispatchers.IO)

}
