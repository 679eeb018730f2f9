/*
 * Sends an OkHttp request through the manager's client and exposes the awaited Response as a
 * single-value flow on the IO dispatcher.
 */
package app.impressions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import networking.await
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class TrackingUrlFlowLambda(
    val response: Request,
    val manager: AdImpressionManager
){

    fun invoke() : Flow<Response> {
        // the call is created up front; the flow only awaits it
        val httpClient = manager.httpClient
        val call: Call = httpClient.newCall(response)
        return flow {
            // The flowOn below runs this await, which is upstream of it, on Dispatchers.IO.
            emit(call.await())
        }.flowOn(Dispatchers.IO)
    }

}
