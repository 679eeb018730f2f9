/*
 * Shows Material's indeterminate circular progress indicator, with its colour defaulting to the
 * theme palette's tint and its stroke to Material's standard width.
 */
package app.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.theme.LocalColorPalette

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = LocalColorPalette.current.tint,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    // No progress value is passed, so the spinner keeps turning until the caller removes it.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth
    )
}
