/*
 * Matches ImageRequestLayout field for field and in behaviour. It captures the arguments of an
 * ImageRequest call and replays them with whatever composer invoke receives. The changed argument
 * given to invoke is ignored.
 */
package app.imageloading

import android.graphics.drawable.Drawable
import app.input.ImageRequest

class ImageRequestLayoutAlt(
    val model: Any?,
    val modifier: u0.f_2,
    val loadingPlaceholder: (j0.g_2, Int) -> com.bumptech.glide.l_2<Drawable>,
    val errorPlaceholder: (j0.g_2, Int) -> r5.i_2,
    val listener: r5.h_2<Drawable>?,
    val alignment: u0.a_2,
    val contentScale: l1.d_2,
    val contentDescription: String?,
    val alpha: Float,
    val colorFilter: z0.t_2?,
    val imageOptions: gn.a_2,
    val requestParams: gn.q_2,
    val flags: Int,
    val successContent: ((y.h_2, ImageLoadState.Success, j0.g_2, Int) -> Unit)?,
    val errorContent: ((y.h_2, ImageLoadState.Failure, j0.g_2, Int) -> Unit)?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int
) : (j0.g_2, Int) -> Unit {

    override fun invoke(composer: j0.g_2, changed: Int) {
        // changedFlags reaches ImageRequest with bit 1 set, so a stored 0 becomes 1. The other two
        // flag words are passed through untouched.
        ImageRequest(
            model, modifier, loadingPlaceholder, errorPlaceholder, listener, alignment, contentScale,
            contentDescription, alpha, colorFilter, imageOptions, requestParams, flags, successContent,
            errorContent, composer, changedFlags or 1, defaultFlags, extraFlags
        )
    }
}
