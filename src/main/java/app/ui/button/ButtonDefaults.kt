/*
 * Picks the inner padding for a button from its size, state and full-width flag, and supplies a
 * zero elevation set that the Button composable takes as its default. It also holds a shared
 * border width. Button calls both functions only to fill its default parameters, so callers who
 * pass their own padding or elevation skip this object.
 */
package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    val borderWidth = 2.dp

    @Composable
    fun buttonPadding(
        buttonSize: ButtonSize,
        buttonState: ButtonState,
        isfullWidth: Boolean = false
    ): PaddingValues {
        return when (buttonSize) {
            // For example, MobileLarge with Loading and a true flag gives 16dp sides and 4dp top
            // and bottom, while Loading without the flag falls to 32dp and 2dp.
            ButtonSize.MobileLarge -> {
                if (buttonState == ButtonState.Loading && isfullWidth) {
                    PaddingValues(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 4.dp
                    )
                } else {
                    PaddingValues(
                        horizontal = 32.dp,
                        vertical = 2.dp
                    )
                }
            }
            // The small size ignores both the state and the full-width flag.
            ButtonSize.MobileSmall -> {
                PaddingValues(
                    horizontal = 16.dp,
                    vertical = 2.dp
                )
            }
        }
    }

    // Flat button: no elevation in any state.
    @Composable
    fun buttonColors(): ButtonElevation = MaterialButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )
}
