package app.banner

import z0.s_2

/**
 * Alpha is 0f for every scrim. Subclasses only set the duration.
 */
sealed class UDDiscoveryBannerScrim(val durationMillis: Long) {
    val alpha: Float = 0f

    object DefaultScrim : UDDiscoveryBannerScrim(s_2.j)
}
