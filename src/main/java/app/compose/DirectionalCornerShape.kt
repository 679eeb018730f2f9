/*
 * Produces an outline for a rounded rectangle whose top-start corner is always square. It does
 * this by passing a zero CornerSize to CornerBasedShape as the top-start corner. CornerBasedShape
 * resolves the sizes to pixels and calls createOutline, which maps the start and end corners to
 * left and right according to the layout direction.
 */
package app.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defines a shape with a square top-start corner and distinct sizes for the top-end, bottom-end and
 * bottom-start corners.
 *
 * Start and end corners follow the layout direction.
 */
class DirectionalCornerShape(
    topEnd: CornerSize,
    bottomStart: CornerSize,
    bottomEnd: CornerSize,
) : CornerBasedShape(
    CornerSize(0),
    topEnd,
    bottomEnd,
    bottomStart
) {

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // When every corner is 0 pixels, a plain rectangle is returned instead of a RoundRect.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return Outline.Rectangle(size.toRect())
        }
        // RoundRect orders its corners as top-left, top-right, bottom-right, bottom-left. In RTL,
        // start is the right side, so each corner is swapped with its mirror. For example, in RTL
        // with topEnd at 8px, the top-left corner gets 8 and the top-right gets 0.
        val isLtr = layoutDirection == LayoutDirection.Ltr
        val topStartCornerSize = if (isLtr) topStart else topEnd
        val topEndCornerSize = if (isLtr) topEnd else topStart
        val bottomEndCornerSize = if (isLtr) bottomEnd else bottomStart
        val bottomStartCornerSize = if (isLtr) bottomStart else bottomEnd

        // Each corner uses equal x and y radii, which gives circular corners.
        return Outline.Rounded(
            RoundRect(
                size.toRect(),
                CornerRadius(topStartCornerSize, topStartCornerSize),
                CornerRadius(topEndCornerSize, topEndCornerSize),
                CornerRadius(bottomEndCornerSize, bottomEndCornerSize),
                CornerRadius(bottomStartCornerSize, bottomStartCornerSize)
            )
        )
    }

    /**
     * Whatever topStart is passed, the copy keeps the top-start corner square.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ): CornerBasedShape {
        return DirectionalCornerShape(
            topEnd = topEnd,
            bottomStart = bottomStart,
            bottomEnd = bottomEnd,
        )
    }
}
