package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalColorPalette
import app.ui.theme2.ColorValues as BaseColors

/**
 * An image in a round surface of the palette's colours. The image is sized from the measured
 * width of the surface, which is 0 until the first layout.
 */
@Composable
fun FadeImage(
    imageModel: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Any? = null,
    elevation: Dp = 0.dp,
) {
    // Remembered value, updated from the measured size of the surface
    val loadedWidth = remember { mutableStateOf(0) }
    Surface(
        modifier.onSizeChanged { loadedWidth.value = it.width },
        CircleShape,
        elevation = elevation,
    ) {
        ImageWithFade(loadedWidth.value, imageModel, contentDescription, placeholder, false)
    }
}

@Composable
private fun ImageWithFade(
    widthPx: Int,
    imageModel: Any?,
    contentDescription: String?,
    placeholder: Any?,
    crossfade: Boolean = false,
) {
    val density = LocalDensity.current
    val sizedModifier = Modifier.size(with(density) { widthPx.toDp() })
    val palette = LocalColorPalette.current
    AsyncImage(
        imageModel,
        contentDescription,
        sizedModifier,
        crossfadeMillis = if (crossfade) 250 else null,
        contentScale = ContentScale.Fit,
        placeholder = lerp(palette.onSurface, BaseColors.highlight, 0.1f),
        errorModel = placeholder,
    )
}
