/*
 * Serves pages by request type. fetchPage rejects requests that need auth when the user has no
 * account, builds a RegionalPageRequestKey from the region, request, size, order flag and member
 * targets, and passes it to the inherited pooledRequest. fetchUncached turns such a key into a
 * Page by calling the source for its request type. For category and subcategory pages, mergeAds
 * then weaves in top-post ads from the placement server; all other pages come back as loaded.
 */
package app.partner4

import account.UserAccountStore
import account.UserTypesProvider
import account.joinUserTypeNames
import ads.PostHydrator
import ads.postsForPlacements
import app.api.HomepageApi
import app.api.PlacementRequest
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache
import app.ui.util.toProvider
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.models.UserType
import com.beldevel.san.api.models.Page
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.PageRequest
import com.beldevel.san.content.models.RegionalPageRequestKey
import dagger.Lazy
import com.beldevel.san.content.models.PostRequestKey
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rx.Observable

internal class PageRequestManagerImpl(
    private val authenticationManager: UserAccountStore,
    private val regionCodeProvider: LocaleProvider,
    private val memberTargetsProvider: UserTypesProvider,
    private val homepageAPIService: HomepageApi,
    categoryFeedRequestManagerLazy: Lazy<CategoryFeedRequestManager>,
    val postRequestManager: PartnerPostsSource,
    private val placementServer: PostHydrator,
    private val belreTiaFeedRequestManager: PartnerPageSource,
    private val partnerPageRequestManager: PartnerPageRequestManager,
    private val subCategoryFeedRequestManager: SubCategoryFeedRequestManager
) : RequestLruCache<Any, Page>(), PageFetcher {

    private val categoryFeedRequestManager by categoryFeedRequestManagerLazy.toProvider()

    override suspend fun fetchPage(
        pageRequest: PageRequest,
        maxPosts: Int,
        ordered: Boolean
    ): Page {
        // The check runs before any key is built or request made, so a signed-out user gets
        // UserNotLoggedInException without any network call.
        if (pageRequest.requireUserAuth && !authenticationManager.hasAccount()) {
            throw UserNotLoggedInException()
        }

        // Region code and member targets are read on each call, so the key reflects their current
        // values rather than their values at construction.
        val key = RegionalPageRequestKey(
            regionCodeProvider.regionCode.toString(),
            pageRequest,
            maxPosts,
            ordered,
            memberTargetsProvider.joinUserTypeNames
        )

        return pooledRequest(key).mergeAds(pageRequest)
    }

    override suspend fun fetchUncached(key: Any): Page {
        // Only RegionalPageRequestKey values are expected here; a key of any other type makes this
        // cast throw ClassCastException.
        key as RegionalPageRequestKey
        return when (val pageRequest = key.pageRequest) {
            is PageRequest.Home.Category -> categoryFeedRequestManager.requestCategoryFeed(
                key.regionCode, pageRequest, key.maxPosts, key.ordered, key.memberTargets
            )
            is PageRequest.Home.Subcategory -> subCategoryFeedRequestManager.requestSubCategoryFeed(
                key.regionCode, pageRequest, key.maxPosts, key.ordered, key.memberTargets
            ) ?: throw NoSuchElementException("no sub-category page for ${pageRequest.subcategoryName}")
            is PageRequest.SpecificPosts -> {
                val regionCode = key.regionCode
                // Loads each id in postIds and collects the results into one Page. flatMap merges
                // results as they arrive, so their order may differ from postIds, and an empty
                // postIds gives a Page with an empty list.
                val pageSingle = Observable.from(pageRequest.postIds)
                    .flatMap { postId -> postRequestManager.getPosts(PostRequestKey(regionCode, postId)) }
                    .toList()
                    .map { posts -> Page(posts) }
                val scheduler = rx.schedulers.Schedulers.io()
                supervisorScope {
                    withTimeout(120000L) {
                        // The Rx chain is blocked on inside runInterruptible, so cancelling the
                        // coroutine interrupts the waiting IO thread. This includes the 120000 ms
                        // timeout, which surfaces as TimeoutCancellationException.
                        runInterruptible(Dispatchers.IO) { pageSingle.subscribeOn(scheduler).toBlocking().first() }
                    }
                }
            }
            is PageRequest.Partner -> partnerPageRequestManager.requestPartnerPage(pageRequest.partnerId)
            is PageRequest.BelreTia -> belreTiaFeedRequestManager.getPage()
            is PageRequest.PelteTroPreview -> homepageAPIService.getPage(
                key.regionCode,
                key.ordered,
                UserType.GRADUATE.toString()
            )
            else -> throw IllegalStateException("invalid page request")
        }
    }

    // Puts one ad post ahead of every two page posts (no duplicate ids within a group), then appends ads not yet included.
    private suspend fun Page.mergeAds(pageRequest: PageRequest): Page {
        val regionCode = regionCodeProvider.regionCode.toString()
        // Only category and subcategory requests get ads, each keyed by its category or
        // subcategory name; every other request returns the page unchanged.
        val request = when (pageRequest) {
            is PageRequest.Home.Category -> {
                PlacementRequest.TopPostsPlacementRequest.CategoryTopPostsRequest(
                    regionCode = regionCode,
                    memberTargets = memberTargetsProvider.joinUserTypeNames,
                    category = pageRequest.categoryName
                )
            }
            is PageRequest.Home.Subcategory -> {
                PlacementRequest.TopPostsPlacementRequest.CategoryTopPostsRequest(
                    regionCode = regionCode,
                    memberTargets = memberTargetsProvider.joinUserTypeNames,
                    category = pageRequest.subcategoryName
                )
            }
            else -> return this
        }

        val adsPosts = withContext(Dispatchers.IO) {
            // A failure from the placement server becomes an empty ad list, so a placement error
            // leaves the page as it was instead of failing it.
            runCatching { placementServer.hydratePosts(request).postsForPlacements() }.getOrDefault(emptyList())
        }

        if (adsPosts.isEmpty()) {
            return this
        }

        // With no page posts, the page becomes the ads alone.
        if (posts.isNullOrEmpty()) {
            return copy(posts = adsPosts.toMutableList())
        }

        // Example: posts p1 p2 p3 and ads a1 a2 a3 give the groups [a1 p1 p2] and [a2 p3]; a3 is
        // then appended, giving a1 p1 p2 a2 p3 a3.
        return copy(posts = posts?.chunked(2)?.mapIndexed { index, postsList ->
            val list = mutableListOf<Post>()
            adsPosts.getOrNull(index)?.run(list::add)
            list.addAll(postsList)
            // distinctBy keeps the first post per id, and the ad comes first, so a page post that
            // shares an id with its group's ad is dropped.
            list.distinctBy(Post::id)
        }?.flatten()?.let { postsList ->
            val list = postsList.toMutableList()
            // Ads beyond the number of groups are appended in order; the check uses equals, so an
            // ad that is already placed is not repeated.
            list.addAll(adsPosts.filterNot(postsList::contains))
            return@let list
        } ?: posts)
    }
}
