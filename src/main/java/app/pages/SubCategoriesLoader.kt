package app.pages

import com.beldevel.san.content.models.FeedType

/**
 * One of the page loaders that transformPostsToCellsContinuation starts.
 */
internal suspend fun ContentManager.subCategoriesLoader(feedType: FeedType) =
    loadHomeCategory(feedType)
