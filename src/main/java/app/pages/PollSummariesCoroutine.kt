/*
 * Fetches one summary per poll id in parallel on requestsDispatcher. Results keep the ids' order,
 * and failed requests are logged and left out.
 */
package app.pages

import logging.Logger
import app.poll.PollSummary

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

suspend fun CoroutineScope.requestPollSummaries(polls: Iterable<String>,
                              requestsDispatcher: CoroutineDispatcher,
                              contentManager: ContentManager): List<PollSummary> {

    return polls.map {
        // The separate SupervisorJob keeps a failed request from cancelling its siblings or the
        // calling scope.
        async(SupervisorJob() + requestsDispatcher) {
            supervisorScope {
                RequestPollSummaryCoroutine(contentManager, it)(this)
            }
        }
    }.mapNotNull {
        try {
            it.await()
        } catch (t: Throwable) {
            Logger.w(t)
            null
        }
    }
}
