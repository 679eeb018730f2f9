package media

import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import com.beldevel.lists.models.GridItemSize
import com.beldevel.media.models.ICustomSlideImages
import kotlinx.coroutines.runBlocking

/**
 * Resolves image origin.
 * @param manifestManager
 */
class ImageManager(private val manifestManager: ManifestRepository) {

    /**
     * Constructing image URL (1x2 (default), 1x1, 2x1, hero)
     * @param gridItemSize Desired size of the image.
     * @param images Image object
     */
    fun resolveUrl(gridItemSize: GridItemSize?, images: ICustomSlideImages?): String {
        // Null images give an empty string without reaching the manifest.
        return images?.let {
            // Any other size, including null, falls back to the 1x2 key.
            val key = when (gridItemSize) {
                GridItemSize.ONE_X_ONE -> ManifestUrlKey.IMAGE_CUSTOM_ONE_X_ONE
                GridItemSize.TWO_X_ONE -> ManifestUrlKey.IMAGE_CUSTOM_TWO_X_ONE
                GridItemSize.HERO -> ManifestUrlKey.IMAGE_CUSTOM_HERO
                else -> ManifestUrlKey.IMAGE_CUSTOM_ONE_X_TWO
            }

            // Must pick the same size as the key above; a missing image gives an empty key and so
            // an empty URL.
            val imageKey = when (gridItemSize) {
                GridItemSize.ONE_X_ONE -> images.oneByOne
                GridItemSize.TWO_X_ONE -> images.twoByOne
                GridItemSize.HERO -> images.hero
                else -> images.oneByTwo
            } ?: ""

            createUrl(key, imageKey)
        } ?: ""
    }

    /**
     * Constructing the image URL for perk (1x2 (default), 2x1, hero)
     * @param gridItemSize Desired size of the image.
     * @param imageKey Image key
     */
    fun getPerkImageUrl(gridItemSize: GridItemSize?, imageKey: String?): String {
        // Perks have no 1x1 key, so ONE_X_ONE and null both use 1x2.
        val key = when (gridItemSize) {
            GridItemSize.TWO_X_ONE -> ManifestUrlKey.IMAGE_PERK_TWO_X_ONE
            GridItemSize.HERO -> ManifestUrlKey.IMAGE_PERK_HERO
            else -> ManifestUrlKey.IMAGE_PERK_ONE_X_TWO
        }

        return createUrl(key, imageKey)
    }

    /**
     * Constructing the URL of the customer logo
     * @param imageKey The key that is used to construct the URL of the image
     * @return the URL of the image, or an empty string for a blank key
     */
    fun getCustomerLogoUrl(imageKey: String?): String {
        if (imageKey.isNullOrBlank()) {
            return ""
        }

        return createUrl(ManifestUrlKey.IMAGE_CUSTOMER_LOGO_ACTIVE, imageKey)
    }

    /**
     * Blocks the caller while the template is fetched. Example: template "a/{key}/b" with value
     * "x1" gives "a/x1/b".
     */
    fun createUrl(key: ManifestUrlKey, value: String?): String = runBlocking {
        // A null or blank value skips the fetch and returns an empty string.
        value?.takeIf { it.isBlank().not() }?.let {
            manifestManager.fetchUrl(key = key).replace(
                "{key}", it
            )
        } ?: ""
    }
}

/** The name most callers know the image URL manager by. */
typealias ImageUrlResolver = ImageManager
