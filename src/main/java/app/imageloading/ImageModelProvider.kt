/*
 * Returns the builder that rememberRequestBuilder produces for the stored model. It calls
 * composer.e with a fixed number before that call and composer.M after it.
 */
package app.imageloading

import android.graphics.drawable.Drawable
import glideprovider.rememberRequestBuilder

class ImageModelProvider(val model: Any?) :
    (j0.g_2, Int) -> com.bumptech.glide.l_2<Drawable> {

    override fun invoke(composer: j0.g_2, changed: Int): com.bumptech.glide.l_2<Drawable> {
        composer.e(-293004234)
        val builder = rememberRequestBuilder(model, composer)
        composer.M()
        return builder
    }
}
