package app.ui.theme

import androidx.compose.runtime.Composable

import i0.r_2
import i0.s_2

import j0.t_2
import j0.x0_2

import v.v0_2

/**
 * The default AppRippleTheme reads LocalColorPalette, so a palette must be provided above this
 * call.
 */
@Composable
fun ProvideTheme(
    indication: s_2 = AppRippleTheme,
    content: @Composable () -> Unit
) {
    val ripple = r_2.a()

    t_2.a(
        x0_2(v0_2.a_8, ripple),
        x0_2(i0.t_2.a_8, indication),
        content = content
    )
}
