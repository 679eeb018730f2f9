/*
 * Loads poll summaries for the page's poll posts of either poll type, skipping posts without an
 * id.
 */
package app.pages

import com.beldevel.pages.networking.models.type
import com.beldevel.san.api.models.Post
import app.poll.PollSummary
import com.beldevel.san.content.models.ContentCellType
import java.util.Collections.emptyList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

internal suspend fun ContentManager.pollSummariesLoader(posts: List<Post>): List<PollSummary> {
    val ids = posts.filter {
        it.type == ContentCellType.POLL || it.type == ContentCellType.POLL_IMAGE_AS_ANSWER
    }.mapNotNull {
        it.id
    }

    // Duplicates are dropped so each poll is requested once. If no ids remain, the request is
    // skipped and an empty list is returned.
    val uniqueId = ids.distinct()

    return if (uniqueId.isEmpty()) emptyList() else coroutineScope {
        requestPollSummaries(uniqueId, Dispatchers.IO, this@pollSummariesLoader)
    }
}
