package ads

import app.api.PartnerApi
import app.api.PostApi
import com.beldevel.san.api.models.getPartnerIds
import com.beldevel.san.api.models.getPostIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class PlacementHydratorImpl(
    val partnerAPIService: PartnerApi,
    val postAPIService: PostApi
) : PlacementHydrator
{
    override suspend fun hydratePlacements(serving: PlacementsServing): PlacementsServing = supervisorScope {
        //Get the post IDs from all placements
        val postIds = serving.response.placements.getPostIds().distinct()
        //Make async request for each post ID provided in the placements response
        val posts = coroutineScope {
            postIds
            .map { id ->
                async(SupervisorJob() + Dispatchers.IO) {
                    postAPIService.requestPost(id)
                }
            }
            .mapNotNull { post ->
                runCatching{
                    post.await()
                }
                .onFailure {
                    Timber.i(it)
                }
                .getOrNull()
            }
        }
        val postList = posts.toList()
        //Enrich each post with the flightID from the matching placement, this flightID is required for reporting metrics
        postList.forEach {post ->
            val placement = serving.response.placements.firstOrNull { it.postId == post.id }
            post.flightId = placement?.flightId
        }
        //Get the partner IDs from all posts
        val partnerIds = postList.getPartnerIds()
        //Make async request for each partner ID found in the posts
        val partners = coroutineScope {
            partnerIds
            .map { id ->
                async(SupervisorJob() + Dispatchers.IO) {
                    partnerAPIService.getPartner(id)
                }
            }
            .mapNotNull { p ->
                runCatching{
                    p.await()
                }
                .onFailure {
                    Timber.i(it)
                }
                .getOrNull()
            }
        }
        // Equal partners collapse into one entry.
        val partnerSet = partners.toSet()
        // The original request and response are kept; only partners and posts are added.
        PlacementsServing(
            serving.issued,
            serving.request,
            serving.response,
            partnerSet,
            postList,
            serving.extras
        )
    }
}
