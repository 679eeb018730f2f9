/*
 * Builds one merged feed from the pages of the partners a user follows. getPage gathers the user
 * id, region code and followed partner ids into a key and hands it to the inherited pooledRequest.
 * fetchUncached takes that key, fetches each partner's page concurrently through
 * requestPartnerPage and merges their posts. A partner whose request throws adds an empty page
 * instead of failing the whole feed.
 */
package app.partner4

import account.UserIdProvider
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.Page
import com.beldevel.san.content.models.BelreTiaFeedRequestKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@FlowPreview
class BelreTiaFeedRequestManagerImpl(
    private val regionCodeProvider: LocaleProvider,
    private val userIdProvider: UserIdProvider,
    private val partnerFollowsManager: PartnerFollowService,
    private val partnerPageRequestManager: PartnerPageRequestManager
) : RequestLruCache<BelreTiaFeedRequestKey, Page>(1, 60000L), PartnerPageSource {

    /**
     * Requests the page of every followed partner and merges their posts into one feed,
     * without duplicates and newest first.
     */
    override suspend fun fetchUncached(key: BelreTiaFeedRequestKey): Page = withContext(Dispatchers.IO) {
        val partnerIds = key.partnerIds

        // One request per partner, all started before any of them is awaited
        val allPageRequests = partnerIds.asSequence().map {
            async(Dispatchers.IO) {
                requestPartnerPage(it).posts
            }
        }.onEach {
            it.start()
        }.toList()

        val allPages = allPageRequests.awaitAll()

        // distinctBy keeps the first post seen for each id, so on duplicates the partner listed
        // earlier in partnerIds wins.
        val allPosts = allPages.asSequence().flatten().distinctBy { it.id }

        // Sorting needs every post first, then at most MAX_COUNT are kept: three partners with 20
        // posts each give 60, cut to 40.
        val postsSorted = allPosts.sortedByDescending { it.publishDate }.take(MAX_COUNT).toList()
        Page(postsSorted)
    }

    override suspend fun getPage(): Page = withContext(Dispatchers.IO) {
        // A missing user id becomes an empty string in the key.
        val userId = userIdProvider.userId.orEmpty()
        val regionCode = regionCodeProvider.regionCode.toString()
        val partnerIds = partnerFollowsManager.getFollowedPartnerIds(false, false)
        pooledRequest(BelreTiaFeedRequestKey(userId, regionCode, partnerIds))
    }

    internal suspend fun requestPartnerPage(partnerId: String): Page =
        try {
            partnerPageRequestManager.requestPartnerPage(partnerId)
        } catch (e: Throwable) {
            Page(ArrayList())
        }

    companion object {
        const val MAX_COUNT = 40
    }
}
