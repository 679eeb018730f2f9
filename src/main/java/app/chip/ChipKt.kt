/*
 * Draws a text label on a rounded surface that is selectable with tab semantics. The selected flag
 * picks the fill, the content color and whether a 1dp outline is drawn, while enabled feeds the
 * outer padding and the placeholder modifier. Colors come from the current LocalColorPalette, so
 * the chip follows whichever palette is provided above it.
 */
package app.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.modifier.placeholder
import app.ui.theme.LocalColorPalette
import app.ui.theme.label
import app.ui.theme.onColor

@Composable
fun Chip(
    label: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalColorPalette.current
    val unselectedColor = colors.accent
    val selectedColor = colors.secondary
    val selectedContentColor = unselectedColor.onColor()
    val unselectedContentColor = colors.onPrimary

    // The test tag embeds the label, so a chip labelled Music is found by the tag chip-Music. The
    // border argument is non-null only when selected is false.
    Surface(
        modifier = (
            modifier
                .testTag("chip-$label")
                .selectable(
                    selected = selected,
                    enabled = true,
                    role = Role.Tab,
                    onClick = onClick,
                )
                .padding(if (enabled) 64.dp else 0.dp)
                .placeholder(enabled)
        ),
        shape = RoundedCornerShape(4.dp),
        color = if (selected) unselectedColor else selectedColor,
        contentColor = if (selected) selectedContentColor else unselectedContentColor,
        border = if (!selected) BorderStroke(1.dp, unselectedColor) else null,
    ) {
        // The 16dp by 8dp text padding applies inside the surface shape, after the outer modifier
        // chain has run.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = label,
            style = MaterialTheme.typography.label,
        )
    }
}
