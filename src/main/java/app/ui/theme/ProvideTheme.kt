/*
 * Installs the ripple as the default indication, with AppRippleTheme or a given RippleTheme as the
 * ripple theme, so clickable content draws palette-based ripples.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ProvideTheme(
    indication: RippleTheme = AppRippleTheme,
    content: @Composable () -> Unit
) {
    val ripple = rememberRipple()

    CompositionLocalProvider(
        LocalIndication provides ripple,
        LocalRippleTheme provides indication,
        content = content
    )
}
