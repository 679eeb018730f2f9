package offer

import com.beldevel.access.exceptions.AccessInternalException
import com.beldevel.access.models.OfferAccessRequest
import com.beldevel.access.models.OfferAccessResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends an offer access request through [api] and emits the response, with its HTTP status code.
 */
class OfferAccessService(private val api: OfferAccessApi) {

    fun request(request: OfferAccessRequest): Flow<OfferAccessResponse> = flow {
        val response = api.requestOfferAccess(request)
        val body = response.body() ?: throw AccessInternalException()
        body.statusCode = response.code()
        emit(body)
    }
}
