package app.pages

import com.beldevel.san.api.models.Post

/**
 * File-private; only code in this file can call it.
 */
private suspend fun ContentManager.benefitsLoader(posts: List<Post>) =
    requestBenefits(posts)
