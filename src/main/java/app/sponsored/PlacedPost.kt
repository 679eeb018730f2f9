/*
 * Bundles the placement, post and partner chosen by one serving with a function that builds a T
 * from the bundle.
 */
package app.sponsored

import ads.PlacementsServing
import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.Placement
import com.beldevel.san.api.models.Post

class PlacedPost<out T>(
    val serving: PlacementsServing,
    val placement: Placement?,
    val post: Post?,
    val partner: Partner?,
    val function: (PlacedPost<@UnsafeVariance T>) -> T
)
