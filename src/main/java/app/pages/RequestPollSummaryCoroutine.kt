/*
 * Fetches a poll's responses on the IO dispatcher within the caller's scope and suspends until
 * they arrive.
 */
package app.pages

import app.poll.PollSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RequestPollSummaryCoroutine(
    private val manager: ContentManager,
    private val pollId: String,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): PollSummary{
        return coroutineScope.async(Dispatchers.IO) {
            manager.pollSummaryRequestManager.getPollResponses(pollId)
        }.await().run { PollSummary(id ?: pollId, responses.orEmpty()) }
    }
}
