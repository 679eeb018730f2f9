package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import app.ui.theme2.ColorValues

/**
 * While [visible] (content still loading), a solid block in [shape] covers the content.
 */
fun Modifier.placeholder(visible: Boolean, shape: Shape = RectangleShape): Modifier =
    if (!visible) this else drawWithContent {
        drawOutline(shape.createOutline(size, layoutDirection, this), ColorValues.chipBackground)
    }
