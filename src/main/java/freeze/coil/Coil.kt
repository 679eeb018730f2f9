package freeze.coil

import android.content.Context
import freeze.coil.request.Disposable
import freeze.coil.request.ImageRequest
import freeze.coil.request.ImageResult

object Coil {
    private var imageLoader: ImageLoader? = null

    private var imageLoaderFactory: ImageLoaderFactory? = null

    /**
     * Gets the singleton [ImageLoader].
     *
     * If one hasn't been set, this creates and returns a new [ImageLoader] instance, then sets
     * the singleton instance to the new [ImageLoader].
     */
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = imageLoader ?: newImageLoader(context)

    /** Enqueues [request] to be executed. */
    @JvmStatic
    fun enqueue(request: ImageRequest): Disposable {
        return imageLoader(request.context).enqueue(request)
    }

    /** Executes [request] and suspends until it completes. */
    @JvmStatic
    suspend inline fun execute(request: ImageRequest): ImageResult {
        return imageLoader(request.context).execute(request)
    }

    @JvmStatic
    @Synchronized
    fun setImageLoader(imageLoader: ImageLoader) {
        // Dropping any pending factory means a later lazy creation can never replace this loader.
        imageLoaderFactory = null
        this.imageLoader = imageLoader
    }

    @JvmStatic
    @Synchronized
    fun setImageLoader(factory: ImageLoaderFactory) {
        imageLoaderFactory = factory
        // The next imageLoader call finds no loader and builds one from this factory.
        imageLoader = null
    }

    @Synchronized
    private fun newImageLoader(context: Context): ImageLoader {
        // DCL
        imageLoader?.let { return it }

        // Resolution order is the explicit factory, then an application context that implements
        // ImageLoaderFactory, then a default loader. The factory is cleared after use, so it runs
        // at most once.
        return (imageLoaderFactory?.newImageLoader() ?: ((context.applicationContext as? ImageLoaderFactory)?.newImageLoader())
                ?: ImageLoader.create(context))
            .also { imageLoader = it }
            .apply { imageLoaderFactory = null }
    }

    @Synchronized
    internal fun reset() {
        imageLoader = null
        imageLoaderFactory = null
    }
}
