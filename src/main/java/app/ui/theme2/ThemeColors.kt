package app.ui.theme2

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours that do not follow the palette.
 */
object ThemeColors {
    val loadingBackground = Color(0xFFD6D6D6)
    val iconTint = Color(0xFF00897B)
}

/** The border of an outlined button that is not active. */
val InactiveBorderColor = Color(0xFFBDBDBD)
