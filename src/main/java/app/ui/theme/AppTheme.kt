/*
 * Chooses a light or dark palette from a flag and installs it as composition locals around
 * content, together with the dark-mode flag, Material colors, typography, shapes and ripple
 * settings. ProvideColorPalette is the outermost provider, so everything nested inside can read
 * LocalColorPalette, including the lookups in AppRippleTheme. That local throws when no palette is
 * provided. ProvideColorPalette keeps one remembered palette per call site and rewrites its fields
 * from the chosen palette on each recomposition. Every Material color slot is transparent, so any
 * component that reads MaterialTheme.colors gets transparent colors.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

import app.ui.theme2.AppColors
import app.ui.theme2.ColorPalette


val LightColors = ColorPalette(
    accent = AppColors.lightAccent,
    primary = AppColors.lightPrimary,
    tint = AppColors.lightTint,
    divider = AppColors.lightDivider,
    outline = AppColors.lightOutline,
)

/**
 * In the dark palette, secondary and divider are the dark primary at 30% alpha, onPrimary is the
 * dark tint, and outline is the primary itself. isDarkMode is set after construction in apply.
 * AppRippleTheme reads that flag, and ProvideColorPalette copies it.
 */
val DarkColors = run {
    val primary = AppColors.darkPrimary
    val tint = AppColors.darkTint
    ColorPalette(
        primary = primary,
        tint = tint,
        secondary = primary.copy(alpha = 0.3f),
        onPrimary = tint,
        divider = primary.copy(alpha = 0.3f),
        outline = primary
    ).apply { isDarkMode = true }
}

/**
 * Reading this without an enclosing ProvideColorPalette throws IllegalStateException from error().
 */
val LocalColorPalette = staticCompositionLocalOf<ColorPalette> { error("No UnidaysColorPalette provided") }

/**
 * Defaults to false when no ProvideDarkModeTheme is above the reader.
 */
val LocalDarkMode = staticCompositionLocalOf<Boolean> { false }

@Composable
fun ProvideDarkModeTheme(darkMode: Boolean, content: @Composable () -> Unit) {
    // The value is refreshed whenever darkMode changes
    val rememberedDarkMode = remember(darkMode) { darkMode }

    CompositionLocalProvider(
        LocalDarkMode provides rememberedDarkMode,
        content = content
    )
}

@Composable
fun ProvideColorPalette(colors: ColorPalette, content: @Composable () -> Unit) {
    // Built once from the first colors seen at this call site. Later calls reuse the same
    // instance, so LocalColorPalette keeps one identity while its fields are overwritten below.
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
    // colors. isDarkMode is never set through the constructor.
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

    CompositionLocalProvider(
        LocalColorPalette provides colorPalette,
        content = content
    )
}

@Composable
fun AppTheme(darkMode: Boolean = false, content: @Composable () -> Unit) {
    // The palette follows darkMode on every recomposition. ProvideDarkModeTheme follows it as
    // well, so both reflect a later change.
    val colors = if (darkMode) DarkColors else LightColors

    ProvideColorPalette(colors = colors) {
        ProvideDarkModeTheme(darkMode) {
            // Every Material color slot gets the same color
            val materialColors = Colors(
                Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent,
                Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent,
                true
            )
            // isLight is true in both modes. Dark state reaches content only through
            // LocalColorPalette's isDarkMode and LocalDarkMode.
            MaterialTheme(materialColors, AppTypography.typography, Shapes.DefaultShapes) {
                // Material components that read LocalContentAlpha draw their content at full
                // opacity.
                CompositionLocalProvider(LocalContentAlpha provides 1f) {
                    ProvideTheme(content = content)
                }
            }
        }
    }
}

/** Content colour readable on this colour: black on light colours, white on dark ones. */
fun Color.onColor(): Color = if (luminance() > 0.5f) Color.Black else Color.White
