package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.ui.theme2.AppColors
import app.ui.theme2.ColorPalette

import g0.g1_2
import g0.h_2
import g0.l_2

import j0.t_2
import j0.x0_2

import z0.s_2

val LightColors = ColorPalette(
    accent = AppColors.lightAccent,
    primary = AppColors.lightPrimary,
    tint = AppColors.lightTint,
    divider = AppColors.lightDivider,
    outline = AppColors.lightOutline,
)

/**
 * Parameters not passed here keep ColorPalette's defaults. secondary and divider get the same
 * value derived from primary and 0.3f, and onPrimary reuses tint.
 */
val DarkColors = run {
    val primary = AppColors.darkPrimary
    val tint = AppColors.darkTint
    ColorPalette(
        primary = primary,
        tint = tint,
        secondary = s_2.b(primary, 0.3f),
        onPrimary = tint,
        divider = s_2.b(primary, 0.3f),
        outline = primary
    )
}

/**
 * The lambda calls error, so a missing palette fails loudly rather than falling back to a default.
 */
val LocalColorPalette = t_2.d<ColorPalette> { error("No UnidaysColorPalette provided") }

val LocalDarkMode = t_2.d<Boolean> { false }

@Composable
fun ProvideDarkModeTheme(darkMode: Boolean, content: @Composable () -> Unit) {
    // Only the value from the first composition is kept
    val rememberedDarkMode = remember { darkMode }

    t_2.a(
        x0_2(LocalDarkMode, rememberedDarkMode),
        content = content
    )
}

@Composable
fun ProvideColorPalette(colors: ColorPalette, content: @Composable () -> Unit) {
    // The palette object is created once and kept across recompositions. The shared LightColors
    // and DarkColors objects are copied, so apply below never mutates them.
    val colorPalette = remember {
        ColorPalette(
            background = colors.background,
            surface = colors.surface,
            error = colors.error,
            onSurface = colors.onSurface,
            primary = colors.primary,
            tint = colors.tint,
            accent = colors.accent,
            secondary = colors.secondary,
            onPrimary = colors.onPrimary,
            divider = colors.divider,
            outline = colors.outline,
        )
    }

    // Every field is copied on each call, so the one kept object always matches the current
    // colors. isDarkMode is set only here, never through the constructor.
    colorPalette.apply {
        isDarkMode = colors.isDarkMode
        background = colors.background
        surface = colors.surface
        error = colors.error
        onSurface = colors.onSurface
        primary = colors.primary
        tint = colors.tint
        accent = colors.accent
        secondary = colors.secondary
        onPrimary = colors.onPrimary
        divider = colors.divider
        outline = colors.outline
    }

    t_2.a(
        x0_2(LocalColorPalette, colorPalette),
        content = content
    )
}

@Composable
fun AppTheme(darkMode: Boolean = false, content: @Composable () -> Unit) {
    // The palette follows darkMode on every recomposition. ProvideDarkModeTheme keeps its first
    // value, so only the palette reflects a later change.
    val colors = if (darkMode) DarkColors else LightColors

    ProvideColorPalette(colors = colors) {
        ProvideDarkModeTheme(darkMode) {
            // Every Material color slot gets the same color
            val materialColors = h_2(
                s_2.i, s_2.i, s_2.i, s_2.i, s_2.i, s_2.i,
                s_2.i, s_2.i, s_2.i, s_2.i, s_2.i, s_2.i,
                true
            )
            g1_2.a(materialColors, AppTypography.typography, Shapes.DefaultShapes) {
                t_2.a(x0_2(l_2.a_8, 1f)) {
                    ProvideTheme(content = content)
                }
            }
        }
    }
}
