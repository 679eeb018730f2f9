package app.pages

import com.beldevel.san.api.models.Post

/**
 * One of the page loaders that transformPostsToCellsContinuation starts.
 */
internal suspend fun ContentManager.benefitsLoader(posts: List<Post>) =
    requestBenefits(posts)
