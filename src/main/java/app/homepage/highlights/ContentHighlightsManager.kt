/*
 * Builds home page highlight items from served ad placements. Both public methods choose an
 * all-categories or single-category request by whether the argument is blank, and fetch a first
 * serving with hydratePosts. They pass that serving to hydrateHighlightsContinuation and map the
 * result through toHighlightsItems, which resolves each placement's post and partner, gathers
 * matching extras and a benefit, and hands them to transform. observeHighlights uses search
 * requests, tags items with the search feed type and lets errors reach the collector.
 * loadHighlights uses highlights requests and turns any failure into an empty list.
 */
package app.homepage.highlights

import account.UserTypesProvider
import account.joinUserTypeNames
import ads.PlacementHydrator
import ads.PlacementsServing
import ads.PostHydrator
import ads.findPartner
import ads.findPost
import app.api.PlacementRequest.HighlightsPlacementRequest.HighlightsCategoryRequest.AllHighlightsRequest
import app.api.PlacementRequest.HighlightsPlacementRequest.HighlightsCategoryRequest.CategoryHighlightsRequest
import app.api.PlacementRequest.SearchPlacementRequest.SearchCategoryRequest.AllSearchRequest
import app.api.PlacementRequest.SearchPlacementRequest.SearchCategoryRequest.CategorySearchRequest
import app.country.LocaleProvider
import app.partner4.ContentFeedSource
import app.sponsored.PlacedPost
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.pages.homepage.models.HighlightsType
import com.beldevel.pages.networking.models.type
import com.beldevel.pages.views.cells.youtube.YouTubeCell
import com.beldevel.perk.models.Perk
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.Placement
import com.beldevel.san.api.models.Post
import com.beldevel.san.api.models.findBenefitById
import com.beldevel.san.api.models.toBenefitInfo
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.FeedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import logging.Logger
import solviria.SolviRiaItem

/**
 * A [HighlightsSource] implementation that builds highlights items
 * from the served and hydrated placements.
 */
internal class ContentHighlightsManager(
    regionCodeProvider: LocaleProvider,
    memberTargetsProvider: UserTypesProvider,
    placementServer: PostHydrator,
    placementHydrator: PlacementHydrator,
    internal val contentManager: ContentFeedSource
) : HighlightsSource {

    private val regionCodeProvider: LocaleProvider = regionCodeProvider
    private val memberTargetsProvider: UserTypesProvider = memberTargetsProvider
    /**
     * Typed as PostHydrator. Its hydratePosts call produces the first serving in both public
     * methods.
     */
    private val placementServer: PostHydrator = placementServer
    internal val placementHydrator: PlacementHydrator = placementHydrator

    /**
     * Observes search highlights items for a single [categoryName].
     */
    override fun observeHighlights(categoryName: String): Flow<List<HighlightsItem>> = flow {
        // There is no try/catch here, unlike loadHighlights, so any failure reaches the
        // collector of this flow.
        val regionCode = regionCodeProvider.regionCode.toString()
        // The same region code and joined user type names are sent with both the all and the
        // category request variants.
        val memberTargets = memberTargetsProvider.joinUserTypeNames
        // A blank name, meaning empty or whitespace only such as "  ", requests every search
        // category. A name such as "food" becomes a CategorySearchRequest with that category.
        val request = if (categoryName.isBlank()) {
            AllSearchRequest(regionCode = regionCode, memberTargets = memberTargets)
        } else {
            CategorySearchRequest(regionCode = regionCode, memberTargets = memberTargets, category = categoryName)
        }
        // The first serving is fetched in the collector's context. Only the continuation step
        // below is moved to the IO dispatcher.
        val firstServing = placementServer.hydratePosts(request)
        val serving = withContext(Dispatchers.IO) {
            hydrateHighlightsContinuation(firstServing, categoryName)
        }

        // Passing SearchFeed makes every item's feedType carry that feed type's value instead of
        // falling back to the YouTube cell's feed type.
        val items = serving.toHighlightsItems(type = FeedType.SearchFeed)
        // Emits exactly one list, then the flow completes.
        emit(items)
    }

    /**
     * Loads highlights items for a single [segmentName].
     */
    override suspend fun loadHighlights(segmentName: String): List<HighlightsItem> {
        // The whole load runs on the IO dispatcher, so the inner withContext below stays on the
        // same dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val regionCode = regionCodeProvider.regionCode.toString()
                val memberTargets = memberTargetsProvider.joinUserTypeNames
                // Same blank-name rule as observeHighlights, but it builds highlights requests
                // instead of search requests.
                val request = if (segmentName.isBlank()) {
                    AllHighlightsRequest(regionCode = regionCode, memberTargets = memberTargets)
                } else {
                    CategoryHighlightsRequest(regionCode = regionCode, memberTargets = memberTargets, category = segmentName)
                }
                val firstServing = placementServer.hydratePosts(request)
                val serving = withContext(Dispatchers.IO) {
                    hydrateHighlightsContinuation(firstServing, segmentName)
                }
                // No feed type is given, so each item's feedType comes from its YouTube cell, or
                // is "" when there is no cell.
                serving.toHighlightsItems()
            } catch (t: Throwable) {
                // Errors are logged and an empty list is returned, so the caller sees a failure
                // the same way as a serving with no usable placements.
                Logger.error(t, "Error when getting highlights items")
                emptyList()
            }
        }
    }

    /**
     * Keeps placement order. A placement yields no item when its postId is null, when the post or
     * partner lookup returns null, when transform rejects it, or when any step throws; a thrown
     * error is also logged.
     */
    private fun PlacementsServing.toHighlightsItems(type: FeedType? = null): List<HighlightsItem> =
        response.placements.mapNotNull { servedPlacement ->
            runCatching {
                // The post is looked up first and then its partner by the post's partnerId. A null
                // at any link ends the chain with null.
                servedPlacement.postId?.let { postId -> findPost(postId) }?.let { post ->
                    post.partnerId?.let { partnerId -> findPartner(partnerId) }?.let { partner ->
                        val placedPost = PlacedPost(this, servedPlacement, post, partner) { placedPost ->
                            val solviRiaItem = extras.filterIsInstance<SolviRiaItem>().firstOrNull { item ->
                                item.id == post.id
                            }
                            // Extras are matched to the post by id. If several match, the first in
                            // extras order is used.
                            val youTubeCell = extras.filterIsInstance<YouTubeCell>().firstOrNull { cell ->
                                cell.id == post.id
                            }
                            // The benefit is resolved in this order. First comes the SolviRia
                            // item's benefit. Next, for a non-blank subdomain, a Perk in the
                            // serving's extras with an equal subdomain is paired with the post's
                            // benefitUrl to make a PERK Benefit. Last, a non-blank offerId is
                            // looked up on the partner. For example, a matching perk but no
                            // benefitUrl falls through to the offerId. Any exception yields a null
                            // benefit but still keeps the item.
                            val benefit = runCatching {
                                solviRiaItem?.benefit
                                    ?: post.data?.let { data ->
                                        data.subdomain
                                            ?.takeIf { it.isNotBlank() }
                                            ?.let { subdomain ->
                                                placedPost.serving.extras
                                                    .filterIsInstance<Perk>()
                                                    .firstOrNull { perk -> perk.subdomain == subdomain }
                                                    ?.let { perk ->
                                                        data.benefitUrl
                                                            ?.let { cta ->
                                                                Benefit(
                                                                    id = perk.id,
                                                                    name = perk.info,
                                                                    benefitType = BenefitType.PERK,
                                                                    url = cta
                                                                )
                                                            }
                                                    }
                                            } ?: data.offerId
                                            ?.takeIf { it.isNotBlank() }
                                            ?.let { offerId ->
                                                partner.findBenefitById(offerId)
                                            }
                                    }
                            }.getOrNull()

                            // The qualified receiver targets the manager's private transform
                            // rather than anything else in scope inside this lambda.
                            this@ContentHighlightsManager
                                .transform(
                                    post,
                                    solviRiaItem,
                                    youTubeCell,
                                    benefit,
                                    type,
                                    servedPlacement,
                                    partner
                                )
                        }
                        // Invokes the placed post's function with the placed post itself. The
                        // resulting HighlightsItem, or null, becomes this placement's entry.
                        placedPost.function(placedPost)
                    }
                }
            }.onFailure { throwable ->
                Logger.error(throwable, "Transform to ${HighlightsItem::class} failed")
            }.getOrNull()
        }

    /**
     * Returns null for unsupported post types, posts without data, and items missing partner
     * fields.
     */
    private fun transform(post: Post, partnerItem: SolviRiaItem?, youTubeCell: YouTubeCell?, benefit: IBenefit?, feedType: FeedType?, placement: Placement, partner: Partner): HighlightsItem? {
        // Only IMAGE, ANNOUNCEMENT, COMPETITION and YOUTUBE posts pass this filter.
        return post.takeIf {
            when (post.type) {
                ContentCellType.IMAGE,
                ContentCellType.ANNOUNCEMENT,
                ContentCellType.COMPETITION,
                ContentCellType.YOUTUBE -> true
                else -> false
            }
        }?.data?.let { data ->
            val benefitInfo = benefit?.toBenefitInfo()
            // Posts with no benefit, or a benefit whose info has no type, get UNKNOWN.
            val benefitType = benefitInfo?.benefitType ?: BenefitType.UNKNOWN
            HighlightsItem(
                title = partnerItem?.headline?.takeIf { it.isNotBlank() } ?: benefit?.name?.takeIf { it.isNotBlank() } ?: data.headline?.takeIf { it.isNotBlank() } ?: data.youtubeVideoTitle?.takeIf { it.isNotBlank() } ?: data.pollQuestion?.takeIf { it.isNotBlank() } ?: data.body?.takeIf { it.isNotBlank() } ?: "",
                description = partnerItem?.body ?: data.body ?: "",
                url = youTubeCell?.youtubeVideoId?.let { "https://www.youtube.com/watch?v=$it" }
                    ?: partnerItem?.link?.takeIf { it.isNotBlank() }
                    ?: benefit?.url?.takeIf { it.isNotBlank() }
                    ?: data.callToAction?.link?.takeIf { it.isNotBlank() }
                    ?: data.link?.takeIf { it.isNotBlank() }
                    ?: data.benefitUrl?.takeIf { it.isNotBlank() }
                    ?: data.offerId?.takeIf { offerId -> offerId.isNotBlank() }?.let { offerId -> "exampleapp://offers/$offerId" }
                    ?: "",
                type = when {
                    // The type is read from the post data's video id, not from the cell. A post
                    // with a video id but no matching cell is still YT, with its url taken from
                    // the later fallbacks.
                    data.youtubeVideoId != null -> HighlightsType.YT
                    // Any benefit that converts to benefit info marks the item BENEFIT, whatever
                    // its benefit type.
                    benefitInfo != null -> HighlightsType.BENEFIT
                    else -> HighlightsType.UNKNOWN
                },
                postType = post.type,
                benefitId = benefitInfo?.id ?: "",
                partnerId = partner.id,
                partnerName = partner.name ?: "",
                partnerImageUrl = partner.logoImageUrl ?: "",
                partnerBackgroundImageUrl = partner.headerImageUrl ?: "",
                backgroundImageUrl = youTubeCell
                    ?.youtubeVideoId
                    ?.let { "https://img.youtube.com/vi/$it/maxresdefault.jpg" }
                    ?: data.image
                    ?: "",
                isAdvert = true,
                //analytics
                discloseAd = placement.discloseAd == true,
                impressionTrackingUrl = placement.impressionUrl,
                clickTrackingUrl = placement.clickUrl,
                thirdPartyImpressionUrl = placement.thirdPartyImpressionUrl,
                thirdPartyClickUrl = placement.thirdPartyClickUrl,
                priorityId = placement.priorityId,
                flightId = placement.flightId,
                benefitType = benefitType,
                youtubeVideoId = youTubeCell?.youtubeVideoId,
                postId = post.id,
                postName = post.analyticsName ?: "",
                feedType = feedType?.value ?: youTubeCell?.feedType ?: "",
                postScore = post.postScore,
                adId = placement.adId
            )
        }?.takeUnless {
            // Missing partner values were mapped to "" above, so a partner without, for example, a
            // header image URL causes the whole item to be dropped.
            it.partnerId.isBlank() ||
                    it.partnerName.isBlank() ||
                    it.partnerImageUrl.isBlank() ||
                    it.partnerBackgroundImageUrl.isBlank()
        }
        // All these keys need to exist for each highlight item
    }

}
