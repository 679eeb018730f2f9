package app.pages

import com.beldevel.san.content.models.FeedType

/**
 * File-private; only code in this file can call it.
 */
private suspend fun ContentManager.subCategoriesLoader(feedType: FeedType) =
    loadHomeCategory(feedType)
