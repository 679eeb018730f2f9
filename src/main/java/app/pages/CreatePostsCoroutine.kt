/*
 * Turns a page's posts into feed cells and then places extra cells around them. Each post is
 * converted in parallel through contentManager.processCell, and the results are collected in post
 * order; failed posts, null results and slow posts are dropped. For HomeFeed and HomeCategory it
 * then inserts the opt-in cell, recommended benefit cells spaced between posts, and a Mireria
 * card. Later steps insert at index 0, so the last one added ends on top: the BelreTiaFeed opt-in
 * cell first, then GarraRia cells, highlights, the subcategory cell, the Mireria card and the
 * remaining cells.
 */
package app.pages

import com.beldevel.competitions.data.models.CompetitionEntry
import com.beldevel.perk.models.Perk
import com.beldevel.san.api.models.MireriaCardInfo
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.api.models.Post
import com.beldevel.san.api.models.RecommendedBenefits
import com.beldevel.san.categories.models.SubCategoryCell
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest

import advertising.AdTrackingInfo
import feed.benefits.BenefitFeedCell
import cards.mireria.MireriaCardCell
import app.highlights.HighlightsCell
import logging.Logger
import app.content.cells.GarraRiaCell
import app.poll.PollSummary
import app.optin.OptInPartnersCell

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

import org.joda.time.DateTime

import kotlin.math.floor
import kotlin.math.min

suspend fun CoroutineScope.createPosts(
        posts: List<Post>,
        fType: FeedType,
        cachedCategorySubCategoryCell: OptInPartnersCell,
        contentManager: ContentManager,
        result: RecommendedBenefits,
        partners: List<IPartner>,
        isBlackoutMode: Boolean,
        mireriaCardInfo: MireriaCardInfo,
        partnerSubCategories: List<IPartnerSubCategory>,
        pageRequest: PageRequest,
        highlights: List<HighlightsCell>,
        garraRia: List<GarraRiaCell>,
        sourceId: String,
        perks: List<Perk>,
        pollSummaries: List<PollSummary>,
        competitionEntries: List<CompetitionEntry>,
        benefits: List<IBenefit>
): List<IContentCell> {
    // Each post gets its own async job on Dispatchers.IO, so conversions run side by side, and the
    // deferred list keeps the posts' order for collection.
    val cells = posts.map { post ->
        async(Dispatchers.IO) {
            try {
                // `enabled` receives isBlackoutMode and `suggestedPartnerId` receives sourceId;
                // the other lists are passed through for the processor to look up.
                val info = ContentCellProcessScope(
                        cellBenefitExtractor = contentManager.cellBenefitExtractor,
                        post = post,
                        suggestedPartnerId = sourceId,
                        partners = partners,
                        perks = perks,
                        pollSummaries = pollSummaries,
                        competitionEntries = competitionEntries,
                        benefits = benefits,
                        feedType = fType.value,
                        enabled = isBlackoutMode
                )
                return@async contentManager.processCell(info)
            } catch (e: Throwable) {
                // Any throwable from one post is logged with its id and becomes a null result, so
                // one bad post does not fail the others or the page.
                Logger.error(e, "Rejected post with id ${post.id}, ${e.message}")
                return@async null
            }
        }
    }

    cells.forEach { it.start() }

    // Posts that are not converted within the timeout are dropped
    val contentCells: MutableList<IContentCell> = mutableListOf()
    cells.forEach {
        // Each await gets its own 2000 ms window, starting when that await begins, while the
        // remaining jobs keep running. Both timeouts and null results add nothing.
        withTimeoutOrNull(2000) { it.await() }?.let(contentCells::add)
    }
    Logger.debug("Turned ${posts.size} posts into ${contentCells.size} cells")
    if (fType is FeedType.HomeFeed || fType is FeedType.HomeCategory) {
        if (cachedCategorySubCategoryCell.subscriptions.isNotEmpty()) {
            // Keep a leading advert in first place unless this cell must come first
            val viewCountCell = (contentCells.getOrNull(0) as? AdTrackingInfo)
            // Example: if cell 0 is an AdTrackingInfo with isAdvert true and alwaysFirst is false,
            // the cell goes to index 1 below the advert. If the list is empty, cell 0 is not an
            // advert or alwaysFirst is set, it goes to index 0.
            val addAt = if (cachedCategorySubCategoryCell.alwaysFirst || viewCountCell?.isAdvert != true) 0 else 1
            contentCells.add(addAt, cachedCategorySubCategoryCell)
        }

        // Recommended benefit cells
        val benefits = result.recommendedBenefits
        // The flag defaults to 0 and skips benefit cells when it is unset.
        val benefitsBetweenPosts = contentManager.featureManager.getInt("number_of_posts_between_benefits", 0)
        val myPartnerIds = partners.map { it.id }
        if (benefits.isNotEmpty() && benefitsBetweenPosts > 0) {
            val partnerMap = partners.associateBy { it.id }
            // The counts include the opt-in cell if it was just added, and only whole groups of
            // four benefits make a cell.
            val countForBenefitsNeeded = floor(contentCells.size / benefitsBetweenPosts.toDouble())
            // Example: 10 cells, 3 posts between benefits and 10 benefits give needed = 3 and full
            // groups = floor(10 / 4) = 2, so min(8, 12) / 4 = 2 cells.
            val benefitCellCount = min(floor(benefits.size / 4.0) * 4, countForBenefitsNeeded * 4) / 4
            val alg = contentManager.benefitRequestManager.getLocale()
            var rank = 0
            // The limit comes from the unfiltered benefits, so after benefits of partners not in
            // `partners` are dropped there may be fewer chunks, and the last chunk may hold fewer
            // than four.
            val benefitCells = benefits
                    .filter { it.partnerId in myPartnerIds }
                    .chunked(4)
                    .take(benefitCellCount.toInt())
                    .map { chunk ->
                        var cellId = ""
                        // rank carries across chunks, numbering benefits 0, 1, 2 and so on over
                        // all benefit cells in feed order. Each benefit object is changed in
                        // place.
                        chunk.forEach { benefit ->
                            benefit.rank = rank
                            benefit.algorithm = alg
                            rank++
                            partnerMap[benefit.partnerId]?.let {
                                benefit.partnerName = it.name.orEmpty()
                                benefit.logoImageUrl = it.logoImageUrl
                                // The cell id joins the ids of benefits whose partner was found.
                                cellId += benefit.id
                            }
                        }
                        BenefitFeedCell(id = cellId, benefits = chunk.toList(), isBlackoutMode = isBlackoutMode, feedType = fType.value)
                    }
            // One benefit cell after every benefitsBetweenPosts cells
            benefitCells.forEachIndexed { index, featured ->
                val addAt = (benefitsBetweenPosts * (index + 1)) + index
                // Adding index accounts for benefit cells already inserted, so each one follows
                // exactly benefitsBetweenPosts other cells. With 3: index 0 goes to 3 and index 1
                // to 7. Positions at or past the end append.
                when (addAt) {
                    in 0 until contentCells.size -> contentCells.add(addAt, featured)
                    else -> contentCells.add(featured)
                }
            }
        }

        if (contentManager.isMireriaCardEnabled()) {
            // Only the first placement becomes a card. It goes to the top, but cells added later
            // go above it.
            val firstAdvert = mireriaCardInfo.placements?.firstOrNull()
            firstAdvert?.let {
                contentCells.add(0, MireriaCardCell(mireriaName = it.mireriaName, imageUrl = it.imageUrl, ctaCopy = it.ctaCopy, destinationUrl = it.destination,
                        clickTrackingUrl = it.clickUrl, impressionTrackingUrl = it.impressionUrl, thirdPartyImpressionUrl = it.thirdPartyImpressionUrl, thirdPartyClickUrl = it.thirdPartyClickUrl,
                        flightId = it.flightId, priorityId = it.priorityId, isBlackoutMode = isBlackoutMode, feedType = fType.value))
            }
        }
    }

    if (partnerSubCategories.isNotEmpty()) {
        // Only category and subcategory home pages get this cell. At most six subcategories are
        // kept, highest order first, and an empty result skips the cell.
        val subCategories = when (pageRequest) {
            is PageRequest.Home.Category, is PageRequest.Home.Subcategory -> partnerSubCategories.sortedWith(
                    SubCategoryOrderComparator<IPartnerSubCategory>()).take(6)
            else -> listOf()
        }.takeUnless { it.isEmpty() }
        subCategories?.let {
            // The id joins the first kept subcategory's parentId with the current user type, and
            // the date is the current time cut to the whole hour.
            SubCategoryCell(id = "${it[0].parentId}-" +
                    contentManager.userTypeProvider.getUserType(),
                    type = ContentCellType.SUB_CATEGORIES,
                    trackingPostType = "",
                    publishedDate = DateTime().withMinuteOfHour(
                            0).withSecondOfMinute(0).withMillisOfSecond(0),
                    subCategories = it,
                    isBlackoutMode = isBlackoutMode && pageRequest !is PageRequest.Partner,
                    feedType = fType.value)
        }?.let {
            contentCells.add(0, it)
        }
    }

    if (highlights.isNotEmpty()) {
        highlights.forEach {
            // Adding each one at index 0 reverses the list, so the last highlight ends on top.
            contentCells.add(0, it)
        }
    }

    if (garraRia.isNotEmpty()) {
        garraRia.forEach {
            // GarraRia cells are also reversed and end above the highlights.
            contentCells.add(0, it)
        }
    }

    // For BelreTiaFeed this cell is inserted last, so it is always at the very top.
    if (fType is FeedType.BelreTiaFeed &&
            cachedCategorySubCategoryCell.subscriptions.isNotEmpty()) {
        contentCells.add(0, cachedCategorySubCategoryCell)
    }
    // toList returns a new read-only list, so callers do not get the mutable list used for
    // building.
    return contentCells.toList()
}
