package media

import timber.log.Timber

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import b5.m_2
import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r5.a_2
import r5.g_2
import r5.h_2
import r5.i_2
import z4.l_2

/**
 * Builds and runs image load requests
 */
class ImageRequestCreator {
    var context: Context? = null
    /**
     * -1 means unset for all three resource ids.
     */
    var errorResId: Int = -1
    var resourceId: Int = -1
    var imageUrl: String? = null
    var placeholderResId: Int = -1
    var skipMemoryCache: Boolean = false
    var centerCrop: Boolean = false
    var centerInside: Boolean = false
    val transformations = ArrayList<l_2<Bitmap>>()
    val transitions = ArrayList<TransitionOptions<*, in Drawable>>()
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Sets the context
     * @param context
     * @return ImageRequestCreator
     */
    fun withContext(context: Context): ImageRequestCreator = apply {
        this.context = context
    }

    /**
     * Loads the image into the target
     * @param target
     * @param requestListener
     */
    fun into(target: ImageView?, requestListener: h_2<Drawable>?) {
        // Any exception, including a missing context, is logged and never thrown to the caller.
        kotlin.runCatching {
            // The view's own context wins over the one set by withContext; with neither, the load
            // fails and is logged.
            val context = target?.context ?: context
                ?: throw IllegalArgumentException("Required value was null.".toString())

            val mRequestManager = Glide.with(context)

            if (imageUrl.isNullOrBlank().not()) {
                // Runs on the IO dispatcher, apart from the display request built below.
                scope.launch {
                    val builder = mRequestManager.p().load(imageUrl)
                    val futureTarget = g_2<Bitmap>()

                    builder.J(futureTarget, futureTarget, builder, v5.e_2.b)
                }
            }

            var mRequestBuilder = when {
                // A resource id takes priority over the URL.
                resourceId != -1 -> mRequestManager.load(resourceId)
                // With no URL, the error image is loaded directly; if that is unset too, nothing
                // is loaded and the target is left as is.
                imageUrl.isNullOrBlank() -> errorResId.takeIf { it != -1 }?.let { mRequestManager.load(it) } ?: return@runCatching
                else -> mRequestManager.load(imageUrl)
            }

            // Custom Callback
            requestListener?.let { mRequestBuilder = mRequestBuilder.L(it) }

            // Transitions
            if (transitions.isNotEmpty()) {
                transitions.forEach {
                    mRequestBuilder = mRequestBuilder.transition(it)
                }
            }

            // Placeholder image
            var mRequestOptions: a_2<*> = i_2()
            if (placeholderResId != -1) {
                mRequestOptions = mRequestOptions.r(placeholderResId)
            }

            // Error image
            if (errorResId != -1) {
                mRequestOptions = mRequestOptions.i(errorResId)
            }

            // Center crop & CenterInside
            when {
                // Center crop wins when both flags are set.
                centerCrop -> mRequestOptions = mRequestOptions.c()
                centerInside -> mRequestOptions = mRequestOptions.d()
            }

            // Transformation
            if (transformations.isNotEmpty()) {
                mRequestOptions = mRequestOptions.B(
                    *transformations.toTypedArray()
                )
            }

            // Cache
            val requestOptions = if (skipMemoryCache) {
                mRequestOptions.g(m_2.b).w()
            } else {
                mRequestOptions.g(m_2.d)
            }

            // A null target still builds the options but loads nothing.
            target?.let {
                mRequestBuilder
                    .E_2(requestOptions)
                    .into(it)
            }
        }.onFailure { Timber.e(it, "Error trying to load an image from $imageUrl into $target") }
    }
}
