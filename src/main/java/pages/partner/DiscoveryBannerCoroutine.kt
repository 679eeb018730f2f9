/*
 * Builds the discovery banner from a remote feature flag and posts the result to the given
 * LiveData. When the flag is off it posts null, so the banner is hidden. When the flag is on, it
 * parses the remote JSON config and merges it field by field with the bundled string resources.
 * Any failure falls back to the bundled values, so a banner is always posted.
 */
package pages.partner

import androidx.lifecycle.MutableLiveData
import app.discovery.DiscoveryBannerData
import com.beldevel.R

class DiscoveryBannerCoroutine(private val viewModel: DiscoveryPageViewModel) {
    suspend operator fun invoke(emitter: MutableLiveData<DiscoveryBannerData?>) {
        val config = viewModel.appServices
        val bannerData = if (config.featureManager.getBoolean("discovery_banner_tile_enabled", false)) {
            // A parse exception becomes null here, which selects the defaults below.
            val remoteData = runCatching {
                config.gson.fromJson(
                    config.featureManager.getString("discovery_banner_tile_config", ""),
                    DiscoveryBannerData::class.java
                )
            }.getOrNull()
            val title = config.context.getString(R.string.discovery_banner_tile_title)
            val body = config.context.getString(R.string.discovery_banner_tile_body)
            val image = config.context.getString(R.string.discovery_banner_tile_image)
            val cta = config.context.getString(R.string.discovery_banner_tile_cta)
            // The constructor takes the call-to-action text before the image, unlike the order in
            // which the resources are read.
            val defaultData = DiscoveryBannerData(title, body, cta, image)
            // blank remote values fall back to the bundled defaults
            remoteData?.let { data ->
                runCatching {
                    val titleCopy = data.titleCopy.takeUnless { it.isBlank() } ?: defaultData.titleCopy
                    val bodyCopy = data.bodyCopy.takeUnless { it.isBlank() } ?: defaultData.bodyCopy
                    val imageUrl = data.imageUrl.takeUnless { it.isBlank() } ?: defaultData.imageUrl
                    val ctaCopy = data.ctaCopy.takeUnless { it.isBlank() } ?: defaultData.ctaCopy
                    DiscoveryBannerData(titleCopy, bodyCopy, ctaCopy, imageUrl)
                }.getOrNull()
            } ?: defaultData
        } else {
            null
        }
        // postValue lets this run off the main thread.
        emitter.postValue(bannerData)
    }
}
