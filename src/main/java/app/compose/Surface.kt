/*
 * Wraps Material's Surface in two card composables that share the same defaults: the palette's
 * onSurface background, a content colour derived from it, 1 dp elevation and an 8 dp radius passed
 * into DirectionalCornerShape. Card only draws. ClickableCard also chains a clickable modifier,
 * passing the caller's interaction source, indication, enabled flag, accessibility label and role
 * straight through.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalColorPalette

/**
 * The contentColor default is computed from the final backgroundColor, so callers who pass only a
 * custom background still get a content colour that matches it. When the background matches no
 * theme colour, contentColorFor falls back to the current content colour.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalColorPalette.current.onSurface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    cornerRadius: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // All three corner arguments get the same cornerRadius, so one value controls every corner
    // this shape receives.
    Surface(
        modifier = modifier,
        shape = DirectionalCornerShape(CornerSize(cornerRadius), CornerSize(cornerRadius), CornerSize(cornerRadius)),
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        elevation = elevation,
        content = content
    )
}

/**
 * By default the interaction source is remembered across recompositions. Passing a shared source
 * lets outside code observe presses on this card.
 */
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalColorPalette.current.onSurface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = LocalIndication.current,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    cornerRadius: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // Clickable is chained after the caller's modifier, so padding set in that modifier lies
    // outside the touch area. When enabled is false, clicks are ignored but the card still draws.
    Surface(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick
        ),
        shape = DirectionalCornerShape(CornerSize(cornerRadius), CornerSize(cornerRadius), CornerSize(cornerRadius)),
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        elevation = elevation,
        content = content
    )
}
