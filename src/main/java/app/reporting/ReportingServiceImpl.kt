/*
 * Wraps ReportingApi in a cold flow that sends one report request each time it is collected.
 */
package app.reporting

import com.beldevel.reporting.data.ReportPostRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReportingServiceImpl(private val api: ReportingApi) : ReportingService {

    override fun reportPost(
        contentType: String,
        contentId: String,
        reportReason: String,
        details: String
    ): Flow<Boolean> {
        // Nothing is sent until collection, and flowOn moves the network call onto Dispatchers.IO.
        return flow {
            val request = ReportPostRequest(reportReason, details)
            val response = api.reportContent(
                reportType = contentType,
                contentId = contentId,
                request = request
            )
            // A non-2xx status emits false, while network or conversion exceptions reach the
            // collector instead.
            emit(response.isSuccessful) // Emit true if the response is successful
        }.flowOn(Dispatchers.IO)
    }
}
