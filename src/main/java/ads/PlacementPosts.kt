/*
 * Builds the display list of posts for a serving's placements. Each placement's post id is matched
 * to a post, that post's partner id to a partner, and the combination is passed through
 * PostTransform. Placements with a missing id, post or partner are dropped, and a failing
 * transform is logged and skipped, so the result keeps placement order but may be shorter.
 */
package ads

import logging.Logger
import app.sponsored.PlacedPost
import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.Post

fun PlacementsServing.postsForPlacements(): List<Post> {
    return response.placements
        .map {
            runCatching {
                // Returning null from runCatching yields a successful null, which the final
                // mapNotNull removes without logging anything.
                val postId = it.postId ?: return@runCatching null
                val post = findPost(postId) ?: return@runCatching null
                val partner = post.partnerId?.let {
                    findPartner(it)
                } ?: return@runCatching null

                PlacedPost(
                    serving = this,
                    placement = it,
                    post = post,
                    partner = partner,
                    function = PostTransform
                ).run {
                    function(this)
                }
            }
            .onFailure {
                Logger.logError(it, "Transform to ${Post::class} failed")
            }
        }
        .mapNotNull { it.getOrNull() }
}

fun PlacementsServing.findPartner(id: String): Partner? {
    return partners.find { it.id == id }
}

fun PlacementsServing.findPost(id: String): Post? {
    return this.posts.find { it.id == id }
}
