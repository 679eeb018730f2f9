package app.ui.theme2

import androidx.compose.ui.graphics.Color

/**
 * The brand colours the light and dark palettes and the text styles are built from.
 */
object AppColors {
    val lightAccent = Color(0xFF00897B)
    val lightPrimary = Color(0xFF212121)
    val lightTint = Color(0xFF1565C0)
    val lightDivider = Color(0xFFE0E0E0)
    val lightOutline = Color(0xFFBDBDBD)
    val darkPrimary = Color(0xFF212121)
    val darkTint = Color(0xFF0D47A1)
    val headingColor = Color(0xFF121212)
    val captionColor = Color(0xFF757575)
}
