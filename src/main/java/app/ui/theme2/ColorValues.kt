/*
 * Each value is a Compose Color written as 0xAARRGGBB, so the top byte is alpha. The placeholder
 * modifier reads chipBackground from here to paint its loading block.
 */
package app.ui.theme2

import androidx.compose.ui.graphics.Color

/**
 * The default colours of a [ColorPalette] (light theme).
 */
object ColorValues {
    val background = Color(0xFFF5F5F5)
    val surface = Color(0xFFFFFFFF)
    val onSurface = Color(0xFF212121)
    val divider = Color(0xFFE0E0E0)
    val outline = Color(0xFFBDBDBD)
    val disabled = Color(0xFF9E9E9E)
    val hint = Color(0xFF757575)
    val highlight = Color(0xFFFFF59D)
    /**
     * With an alpha byte below FF, scrim, overlay and pressed are translucent and tint whatever
     * lies beneath them. The other colours here are opaque.
     */
    val scrim = Color(0x66000000)
    val link = Color(0xFF1565C0)
    val warning = Color(0xFFF9A825)
    val overlay = Color(0x99000000)
    val focus = Color(0xFF1E88E5)
    val pressed = Color(0x1F000000)
    val unchecked = Color(0xFF757575)
    val subtitleText = Color(0xFF616161)
    val captionText = Color(0xFF757575)
    val iconActive = Color(0xFF1565C0)
    /**
     * Placeholder paints its block in this colour, so changing it changes every loading
     * placeholder.
     */
    val chipBackground = Color(0xFFEDEDED)
    val cardBackground = Color(0xFFFFFFFF)
    val tabIndicator = Color(0xFF1565C0)
    val switchTrack = Color(0xFFBDBDBD)
    val sliderTrack = Color(0xFFD6D6D6)
    val progress = Color(0xFF1565C0)
    val toastBackground = Color(0xFF323232)
}
