/*
 * Declares a source that streams content cells for a page request and feed type, and converts raw
 * posts into such cells.
 */
package app.partner4

import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import kotlinx.coroutines.flow.Flow

interface ContentFeedSource {
    fun observeFeed(pageRequest: PageRequest, feedType: FeedType): Flow<List<IContentCell>>
    suspend fun transformPosts(posts: List<Post>, pageRequest: PageRequest, feedType: FeedType): List<IContentCell>
}
