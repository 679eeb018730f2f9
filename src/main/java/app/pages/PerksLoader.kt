package app.pages

import com.beldevel.san.api.models.Post

/**
 * One of the page loaders that transformPostsToCellsContinuation starts.
 */
internal suspend fun ContentManager.perksLoader(posts: List<Post>) =
    lookupPerks(posts)
