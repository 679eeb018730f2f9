/*
 * Sealed scrim with a duration; alpha is always 0, and the default scrim lasts 0 ms.
 */
package app.banner

sealed class UDDiscoveryBannerScrim(val durationMillis: Long) {
    val alpha: Float = 0f

    object DefaultScrim : UDDiscoveryBannerScrim(0L)
}
