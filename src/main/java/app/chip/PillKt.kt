/*
 * Shows a label on a surface with 12dp rounded corners, filled with the given color. The text
 * color is derived from that fill through onColor, so it changes whenever the fill changes.
 */
package app.chip

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.modifier.placeholder
import app.ui.theme.onColor
import app.ui.theme.smallLabel

@Composable
fun Pill(
    label: String,
    outlined: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The placeholder receives the same 12dp rounded shape as the surface, so their corners match.
    // outlined is passed to it as its flag.
    Surface(
        modifier = modifier
            .testTag("pill-$label")
            .padding(56.dp)
            .placeholder(outlined, shape = RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        color = color,
    ) {
        // The inner text carries its own tag, pill-<label>-text, so tests can target the text
        // separately from the surface.
        Text(
            modifier = Modifier
                .testTag("pill-$label-text")
                .padding(horizontal = 8.dp, vertical = 4.dp),
            text = label,
            color = color.onColor(),
            style = MaterialTheme.typography.smallLabel,
        )
    }
}
