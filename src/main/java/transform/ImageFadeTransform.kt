/*
 * A Glide transformation that draws the source onto a pooled bitmap and darkens it; equality, hash
 * and cache key depend only on the class.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Fades an image (a poll option's picture) under a translucent dark layer so text on it stays readable. */
class ImageFadeTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Keeps the source's size and ignores outWidth and outHeight, so nothing is scaled; a
        // source with a null config gets ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        // An alpha of 0x4D is 77 of 255, about 30% black.
        canvas.drawColor(Color.argb(FADE_ALPHA, 0, 0, 0))
        return result
    }

    /**
     * Change ID whenever the drawing changes, or stale cached fades are reused.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is ImageFadeTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "transform.ImageFadeTransform"
        const val FADE_ALPHA = 0x4D
    }
}
