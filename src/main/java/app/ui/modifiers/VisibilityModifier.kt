package app.ui.modifiers

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Calls [onChange] with true when any part of the element comes into the window and with false
 * when it leaves; only changes are reported.
 */
fun Modifier.onVisibilityChanged(onChange: (Boolean) -> Unit): Modifier = onShownFraction(0f, onChange)

/**
 * Reports whether more than [minFraction] of the element's area lies inside the window (for 0,
 * any part), each time that changes.
 */
fun Modifier.onShownFraction(minFraction: Float, onChange: (Boolean) -> Unit): Modifier = composed {
    val last = remember { BooleanArray(2) }
    onGloballyPositioned { coordinates ->
        val shown = coordinates.shownFraction() > minFraction
        if (!last[0] || last[1] != shown) {
            last[0] = true
            last[1] = shown
            onChange(shown)
        }
    }
}

private fun LayoutCoordinates.shownFraction(): Float {
    val area = size.width.toFloat() * size.height
    if (!isAttached || area <= 0f) return 0f
    val visible = boundsInWindow()
    return visible.width * visible.height / area
}
