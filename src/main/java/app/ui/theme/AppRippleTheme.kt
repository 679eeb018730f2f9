@file:Suppress("DEPRECATION_ERROR")

package app.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object AppRippleTheme : RippleTheme {
    // Ripple alpha chosen from the palette mode and the primary color's luminance: outside dark
    // mode the high-contrast alpha above 0.5 (exactly 0.5 takes the low-contrast one), otherwise
    // the dark-theme alpha.
    @Composable
    override fun rippleAlpha(): RippleAlpha {
        val color = LocalColorPalette.current.primary
        return RippleTheme.defaultRippleAlpha(color, lightTheme = !LocalColorPalette.current.isDarkMode)
    }

    // Ripple color: the primary color, or white for dark primaries in dark mode
    @Composable
    override fun defaultColor(): Color {
        val color = LocalColorPalette.current.primary
        // In dark mode, a primary at exactly 0.5 keeps its own color.
        return RippleTheme.defaultRippleColor(color, lightTheme = !LocalColorPalette.current.isDarkMode)
    }
}
