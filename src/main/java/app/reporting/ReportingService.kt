/*
 * Reports a piece of content through a flow that emits whether the report succeeded.
 */
package app.reporting

import kotlinx.coroutines.flow.Flow

interface ReportingService {
    fun reportPost(contentType: String, contentId: String, reportReason: String, details: String): Flow<Boolean>
}
