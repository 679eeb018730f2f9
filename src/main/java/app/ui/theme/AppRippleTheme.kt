package app.ui.theme

import androidx.compose.runtime.Composable

import i0.s_2
import i0.t_2

import ib.d1_2

internal object AppRippleTheme : s_2 {
    // Ripple alpha chosen from the palette mode and the primary color's luminance
    @Composable
    override fun a(): i0.h_2 {
        val color = LocalColorPalette.current.primary
        return if (LocalColorPalette.current.isDarkMode) {
            // In dark mode, a value of exactly 0.5 takes t_2.c.
            if (d1_2.S(color) > 0.5) t_2.b else t_2.c
        } else {
            t_2.d
        }
    }

    // Ripple color: the primary color, or z0.s_2.e for dark primaries outside dark mode
    @Composable
    override fun b(): z0.s_2 {
        var color = LocalColorPalette.current.primary
        val isDarkMode = LocalColorPalette.current.isDarkMode
        val luminance = d1_2.S(color)
        // Outside dark mode, a primary at exactly 0.5 keeps its own color.
        if (!isDarkMode && luminance < 0.5) {
            color = z0.s_2.e
        }
        return color
    }
}
