package app.modifiers

import androidx.compose.ui.Modifier
import app.ui.modifiers.onShownFraction

/** Calls [onChange] with true once more than half of the element is on screen, false when it drops back. */
fun Modifier.onMinPercentShown(onChange: (Boolean) -> Unit): Modifier = onShownFraction(0.5f, onChange)
