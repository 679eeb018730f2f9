/*
 * Holds a banner's light-background flag and scrim, defaulting to false and the default scrim.
 */
package app.banner

data class UDDiscoveryBannerContentSafety(
    val lightBackground: Boolean = false,
    val scrim: UDDiscoveryBannerScrim = UDDiscoveryBannerScrim.DefaultScrim
)
