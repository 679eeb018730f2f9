/*
 * Turns one page of posts into feed cells. It works out a partner id and a blackout flag from the
 * page request and feature settings, starts most per-page loaders as concurrent async jobs, builds
 * the highlights and GarraRia cells synchronously, and may fetch mireria card info inline. It then
 * awaits every loader and passes all results to createPosts inside a supervisorScope.
 */
package app.pages

import com.beldevel.features.models.Feature
import com.beldevel.san.api.models.MireriaCardInfo
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import app.highlights.HighlightsCell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import app.content.cells.GarraRiaCell
import app.partner4.MireriaCardRequest

/**
 * Builds the feed cells for one page of posts: starts the per-page loaders concurrently, resolves
 * blackout and mireria state, then hands everything to CreatePostsCoroutine.
 */
internal suspend fun CoroutineScope.transformPostsToCellsContinuation(
  posts: List<Post>,
  pageRequest: PageRequest,
  contentManager: ContentManager,
  feedType: FeedType
): List<IContentCell> {
  // Extract partner IDs from posts
  val partnerIds = posts.mapNotNull { it.partnerId }
  // distinct keeps first-seen order, so ids [b, a, b] become [b, a] and the fallback partner below
  // is b, taken from the earliest post that has one.
  val uniquePartnerId = partnerIds.distinct()

  // Resolve the partner id and the blackout state
  val partnerId: String? = (pageRequest as? PageRequest.Partner)?.partnerId ?: uniquePartnerId.firstOrNull()

  // Partner pages split the configured id list on any run of whitespace, commas or semicolons ("a,
  // b;c" gives a, b, c) and look for the resolved id. Home pages use a feature flag instead, and
  // every other request is never in blackout.
  val isBlackoutPartners = when (pageRequest) {
    is PageRequest.Partner -> contentManager.featureManager.getString("blackout_partner_ids", "")
      .split(Regex("[\\s,;]+"))
      .contains(partnerId.toString())
    is PageRequest.Home -> contentManager.featureManager.isFeatureEnabled(Feature.Blackout.Homepage)
    else -> false
  }

  // Parallel data loading
  val partnerDetailsDeferred = async { contentManager.partnerDetailsLoader(uniquePartnerId, pageRequest) }
  // Perks, poll summaries and competition entries are all loaded from the same posts list and run
  // alongside the partner details job.
  val perksDeferred = async { contentManager.perksLoader(posts) }
  val pollSummariesDeferred = async { contentManager.pollSummariesLoader(posts) }
  val competitionEntriesDeferred = async { contentManager.competitionEntriesLoader(posts) }

  // Determine highlights based on page request type
  val highlights = when (pageRequest) {
    is PageRequest.Home.Category -> listOf(
      HighlightsCell(
        id = pageRequest.categoryName + "-highlights",
        isBlackoutMode = isBlackoutPartners,
        category = pageRequest.categoryName
      )
    )
    is PageRequest.Home.Subcategory -> listOf(
      HighlightsCell(
        id = pageRequest.categoryName + "-" + pageRequest.subcategoryName + "-highlights",
        isBlackoutMode = isBlackoutPartners,
        category = pageRequest.categoryName,
        subcategory = pageRequest.subcategoryName
      )
    )
    is PageRequest.Home -> listOf(
      HighlightsCell(
        id = pageRequest.categoryName + "-highlights",
        isBlackoutMode = isBlackoutPartners,
        category = pageRequest.categoryName
      )
    )
    else -> emptyList()
  }

  // Both jobs start after the highlights are built, and that building does not wait on any loader.
  val benefitsDeferred = async { contentManager.benefitsLoader(posts) }
  val recommendedBenefitsDeferred = async { contentManager.recommendedBenefitsLoader(pageRequest) }
  // Only My Brands pages get a GarraRiaCell.
  val garraRia = if (pageRequest is PageRequest.BelreTia) {
    listOf(GarraRiaCell(isBlackoutMode = isBlackoutPartners, feedType = feedType.value))
  } else {
    emptyList()
  }
  val subCategoriesDeferred = async { contentManager.subCategoriesLoader(feedType) }

  // Loaded inline rather than with async, but the earlier loaders keep running meanwhile; when
  // disabled an empty MireriaCardInfo is used.
  val mireriaCardInfo = if (contentManager.isMireriaCardEnabled()) {
    // Category pages give their name and subcategory pages give "category_subcategory", e.g.
    // "sports" and "football" become "sports_football". Any other request gives null, which is
    // sent as an empty category id.
    val targetCategory: String? = when (pageRequest) {
      is PageRequest.Home.Category -> pageRequest.categoryName
      is PageRequest.Home.Subcategory -> pageRequest.categoryName + "_" + pageRequest.subcategoryName
      else -> null
    }
    // supervisorScope keeps a failing child of the mireria request from cancelling the loaders
    // already running under this scope.
    supervisorScope {
      MireriaCardRequest(
        categoryId = targetCategory ?: "",
        manager = contentManager.mireriaCardRequestManager
      ).requestMireriaCard()
    }
  } else {
    MireriaCardInfo()
  }
  // Started only after the mireria step returns, so this loader never overlaps the mireria
  // request.
  val optInPartnersDeferred = async { contentManager.optInPartnersCellLoader(feedType) }
  // Each await suspends until its job finishes and rethrows that job's exception if the loader
  // failed.
  val partnerDetails = partnerDetailsDeferred.await()
  val perks = perksDeferred.await()
  val pollSummaries = pollSummariesDeferred.await()
  val competitionEntries = competitionEntriesDeferred.await()
  val benefits = benefitsDeferred.await()
  val recommendedBenefits = recommendedBenefitsDeferred.await()
  val subCategories = subCategoriesDeferred.await()
  val optInPartners = optInPartnersDeferred.await()

  // Several results go in under other parameter names: optInPartners as
  // cachedCategorySubCategoryCell and recommendedBenefits as result. sourceId uses
  // partnerId.toString(), which gives the text "null" when no partner id was resolved.
  return supervisorScope {
    createPosts(
      posts = posts,
      fType = feedType,
      cachedCategorySubCategoryCell = optInPartners,
      contentManager = contentManager,
      result = recommendedBenefits,
      partners = partnerDetails,
      isBlackoutMode = isBlackoutPartners,
      mireriaCardInfo = mireriaCardInfo,
      partnerSubCategories = subCategories,
      pageRequest = pageRequest,
      highlights = highlights,
      garraRia = garraRia,
      sourceId = partnerId.toString(),
      perks = perks,
      pollSummaries = pollSummaries,
      competitionEntries = competitionEntries,
      benefits = benefits
    )
  }
}
