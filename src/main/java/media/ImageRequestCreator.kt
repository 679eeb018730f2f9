/*
 * Configures and runs a Glide image load from mutable settings. Callers set fields, optionally
 * call withContext, then call into, which picks a source, adds listener, transitions and request
 * options, and loads into the target view. Errors thrown directly inside into are logged, not
 * rethrown.
 */
package media

import timber.log.Timber

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Builds and runs image load requests
 */
class ImageRequestCreator {
    var context: Context? = null
    /**
     * Each resource id uses -1 to mean unset; any other value, including 0, counts as set.
     */
    var errorResId: Int = -1
    var resourceId: Int = -1
    var imageUrl: String? = null
    var placeholderResId: Int = -1
    var skipMemoryCache: Boolean = false
    var centerCrop: Boolean = false
    var centerInside: Boolean = false
    val transformations = ArrayList<Transformation<Bitmap>>()
    val transitions = ArrayList<TransitionOptions<*, in Drawable>>()
    /**
     * Runs the background bitmap requests that into starts for a URL.
     */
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
    fun into(target: ImageView?, requestListener: RequestListener<Drawable>?) {
        // Even the missing-context exception below ends in the onFailure log rather than reaching
        // the caller.
        kotlin.runCatching {
            // The target view's context wins; the field set by withContext is used only when the
            // target is null.
            val context = target?.context ?: context
                ?: throw IllegalArgumentException("Required value was null.".toString())

            val mRequestManager = Glide.with(context)

            if (imageUrl.isNullOrBlank().not()) {
                // Starts a separate bitmap load of the URL on the IO scope, apart from the request
                // built below.
                scope.launch {
                    val builder = mRequestManager.asBitmap().load(imageUrl)

                    builder.submit()
                }
            }

            // A set resourceId wins over the URL; for example resourceId -1 with a blank URL loads
            // errorResId, or loads nothing if errorResId is also -1.
            var mRequestBuilder = when {
                resourceId != -1 -> mRequestManager.load(resourceId)
                imageUrl.isNullOrBlank() -> errorResId.takeIf { it != -1 }?.let { mRequestManager.load(it) } ?: return@runCatching
                else -> mRequestManager.load(imageUrl)
            }

            // Custom Callback
            requestListener?.let { mRequestBuilder = mRequestBuilder.listener(it) }

            // Transitions
            if (transitions.isNotEmpty()) {
                transitions.forEach {
                    mRequestBuilder = mRequestBuilder.transition(it)
                }
            }

            // Placeholder image
            var mRequestOptions: BaseRequestOptions<*> = RequestOptions()
            if (placeholderResId != -1) {
                mRequestOptions = mRequestOptions.placeholder(placeholderResId)
            }

            // Error image
            if (errorResId != -1) {
                mRequestOptions = mRequestOptions.error(errorResId)
            }

            // Center crop & CenterInside
            when {
                // When both flags are set only centerCrop is applied.
                centerCrop -> mRequestOptions = mRequestOptions.centerCrop()
                centerInside -> mRequestOptions = mRequestOptions.centerInside()
            }

            // Transformation
            if (transformations.isNotEmpty()) {
                mRequestOptions = mRequestOptions.transform(
                    *transformations.toTypedArray()
                )
            }

            // Cache
            val requestOptions = if (skipMemoryCache) {
                // Skipping the memory cache also turns off the disk cache; otherwise the decoded,
                // transformed resource is cached on disk.
                mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            } else {
                mRequestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }

            // With a null target the request is built but never started.
            target?.let {
                mRequestBuilder
                    .apply(requestOptions)
                    .into(it)
            }
        }.onFailure { Timber.e(it, "Error trying to load an image from $imageUrl into $target") }
    }
}
