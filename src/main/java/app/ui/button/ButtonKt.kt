/*
 * Draws a fixed-size Material button whose click state, colors, padding and content are all
 * derived from ButtonSize and ButtonState. The defaults take padding and zero elevation from
 * ButtonDefaults and colors from the current palette. The parameter named colors holds a
 * ButtonElevation and the one named elevation holds a ButtonColors, and they are passed crosswise
 * so each reaches the matching Material slot. Only Active makes the button clickable. A large
 * button in Loading swaps its label for a progress indicator.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.Button as MaterialButton
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import app.compose.LoadingIndicator as loadingIndicator
import app.ui.modifier.placeholder
import app.ui.theme.LocalColorPalette
import app.ui.theme2.ThemeColors

/**
 * The opt-in is needed for invisibleToUser. The enabled parameter only feeds the placeholder
 * modifier and has no effect on clicks. The disabled background uses the loading color while
 * Loading and the palette background otherwise, each composited over onSurface. The default
 * padding passes true for full width, so a large Loading button gets 16dp by 4dp.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Button(
    enabled: Boolean = false,
    buttonSize: ButtonSize,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    buttonState: ButtonState = ButtonState.Active,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonElevation = ButtonDefaults.buttonColors(),
    elevation: ButtonColors = MaterialButtonDefaults.buttonColors(
        backgroundColor = LocalColorPalette.current.tint,
        contentColor = contentColorFor(LocalColorPalette.current.tint),
        disabledBackgroundColor = (if (buttonState == ButtonState.Loading) ThemeColors.loadingBackground else LocalColorPalette.current.background)
            .compositeOver(LocalColorPalette.current.onSurface),
        disabledContentColor = LocalColorPalette.current.primary.copy(alpha = ContentAlpha.disabled)
    ),
    contentPadding: PaddingValues = ButtonDefaults.buttonPadding(buttonSize, buttonState, true),
    textStyle: TextStyle = MaterialTheme.typography.caption
) {
    // The caller's modifier comes first and the size is then forced: MobileSmall gives 104 by
    // 32dp, and MobileLarge gives 206 by 44dp.
    MaterialButton(
        onClick = onClick,
        modifier = modifier
            .size(
                height = if (buttonSize == ButtonSize.MobileSmall) 32.dp else 44.dp,
                width = if (buttonSize == ButtonSize.MobileSmall) 104.dp else 206.dp
            )
            .testTag("button")
            .placeholder(enabled),
        enabled = buttonState == ButtonState.Active,
        border = border,
        shape = shape,
        colors = elevation,
        elevation = colors,
        contentPadding = contentPadding,
        content = {
            if (buttonState != ButtonState.Loading || buttonSize != ButtonSize.MobileLarge) {
                // The label shows for every case except large plus Loading, so a small Loading
                // button keeps its text but draws it in the disabled colors.
                Box(
                    modifier = if (buttonSize == ButtonSize.MobileLarge) {
                        Modifier.height(42.dp)
                    } else {
                        Modifier.height(30.dp)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .testTag("buttonLabel"),
                        style = textStyle
                    )
                }
            } else {
                // The indicator is pinned to the top center instead of being centered like the
                // label.
                Box(
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The indicator's color comes from the palette background's content color, not
                    // from the button's disabled content color.
                    loadingIndicator(
                        modifier = Modifier.size(32.dp)
                            .testTag("progressBar"),
                        color = contentColorFor(LocalColorPalette.current.background))

                    // Hidden, non-focusable label kept so the "buttonLabel" tag exists while loading.
                    Text(
                        text = "",
                        modifier = Modifier
                            .alpha(0f)
                            .focusable(false)
                            .semantics {
                                // This removes the empty label from the accessibility tree, so
                                // screen readers skip it.
                                invisibleToUser()
                            }
                            .testTag("buttonLabel"),
                        style = textStyle
                    )
                }

            }
        }
    )
}
