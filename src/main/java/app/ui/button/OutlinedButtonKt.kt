/*
 * Draws a fixed-size outlined button with a centred text label on top of Material's Button.
 * ButtonSize sets the outer and inner dimensions, and ButtonState decides both whether the button
 * is enabled and its border colour. Palette colours and the dark-mode flag supply the default
 * content colours. The test tags "button" and "buttonLabel" let UI tests find the outer button and
 * its label separately.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import androidx.compose.material.Button as MaterialButton
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults

import app.ui.theme.LocalColorPalette as LocalColors
import app.ui.theme.LocalDarkMode
import app.ui.theme.buttonTextStyle
import app.ui.theme2.InactiveBorderColor

/**
 * An outlined button of a fixed size. Only an Active button is enabled.
 */
@Composable
fun OutlinedButton(
    buttonSize: ButtonSize,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    buttonState: ButtonState = ButtonState.Active,
    shape: Shape = MaterialTheme.shapes.small,
    // The default border reads buttonState, so it relies on buttonState's default being resolved
    // first.
    border: BorderStroke? = BorderStroke(
        ButtonDefaults.borderWidth,
        if (buttonState == ButtonState.Active) LocalColors.current.primary else InactiveBorderColor
    ),
    elevation: ButtonElevation? = ButtonDefaults.buttonColors(),
    // The content colour is the palette's body-text colour in dark mode and its primary otherwise.
    colors: ButtonColors = MaterialButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = if (LocalDarkMode.current) {
            LocalColors.current.bodyTextState.value
        } else {
            LocalColors.current.primary
        },
        disabledContentColor = LocalColors.current.bodyTextState.value.copy(alpha = ContentAlpha.disabled)
    ),
    contentPadding: PaddingValues = ButtonDefaults.buttonPadding(buttonSize, buttonState, false),
    textStyle: TextStyle = buttonTextStyle(MaterialTheme.typography),
) {
    // MobileSmall is 104 by 32, and every other size 206 by 44.
    val isSmall = buttonSize == ButtonSize.MobileSmall
    // The caller's modifier comes first in the chain, so whatever it adds wraps around the fixed
    // size and tag appended here.
    val sizedModifier = modifier
        .size(
            width = if (isSmall) 104.dp else 206.dp,
            height = if (isSmall) 32.dp else 44.dp
        )
        .testTag("button")
    // Every state other than Active passes enabled as false, so clicks are ignored and the colors
    // switch to their disabled values.
    val isActive = buttonState == ButtonState.Active
    // The arguments are positional and follow Material Button's parameter order, with null in the
    // fourth slot.
    MaterialButton(
        onClick,
        sizedModifier,
        isActive,
        null, elevation, shape, border, colors, contentPadding
    ) {
        // MobileLarge gets an inner height of 42, and every other size 30.
        val modifierForChildren = if (buttonSize == ButtonSize.MobileLarge) Modifier.height(42.dp) else Modifier.height(30.dp)
        // The Box fixes only the height and centres the label vertically and horizontally within
        // it.
        Box(modifierForChildren, contentAlignment = Alignment.Center) {
            // Unless textStyle sets its own colour, the label takes the content colour that
            // Material Button provides from colors for the current enabled state.
            Text(
                label,
                Modifier.testTag("buttonLabel"),
                style = textStyle
            )
        }
    }
}
