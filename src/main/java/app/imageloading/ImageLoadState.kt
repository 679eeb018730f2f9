/*
 * Covers four load outcomes: none yet, in progress with a Float progress, succeeded with an
 * optional drawable, or failed with an optional error drawable.
 */
package app.imageloading

import android.graphics.drawable.Drawable

sealed class ImageLoadState {
    object Empty : ImageLoadState()
    data class Loading(val progress: Float) : ImageLoadState()
    data class Success(val drawable: Drawable?) : ImageLoadState()
    data class Failure(val errorDrawable: Drawable?) : ImageLoadState()
}
