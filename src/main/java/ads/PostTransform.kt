/*
 * Returns the placed post's post with adInfo set to its placement, and throws
 * IllegalArgumentException when the post is null.
 */
package ads

import app.sponsored.PlacedPost
import com.beldevel.san.api.models.Post

object PostTransform : (PlacedPost<Post>) -> Post {

    override fun invoke(placement: PlacedPost<Post>): Post {
        return requireNotNull(placement.post).copy(
            adInfo = placement.placement
        )
    }
}
