/*
 * Banner copy and image URL, each empty by default.
 */
package app.discovery

data class DiscoveryBannerData (
    val titleCopy: String = "",
    val bodyCopy: String = "",
    val ctaCopy: String = "",
    val imageUrl: String = "",
)
