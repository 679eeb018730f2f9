package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AsyncImage
import app.compose.Surface
import app.ui.button.Button as AppButton
import app.ui.button.ButtonSize
import app.ui.theme.AppTypography
import app.ui.theme.LocalColorPalette
import app.ui.theme.body

/**
 * The body under the title, centred. On overflow it first drops lines from 5 down to 3, then
 * takes 10% off the font size per layout; both are kept between passes.
 */
@Composable
fun ShowBodyText(scope: ColumnScope, text: String) {
    val style = MaterialTheme.typography.body
    val maxLines = remember { mutableStateOf(5) }
    val fontSize = remember { mutableStateOf(style.fontSize) }
    // Reserve room for at least three lines of the body style
    val minHeight = with(LocalDensity.current) { (style.lineHeight * 3).toDp() }
    with(scope) {
        Text(
            text,
            Modifier.testTag("body").padding(top = 16.dp, bottom = 24.dp).heightIn(min = minHeight),
            fontSize = fontSize.value,
            textAlign = TextAlign.Center,
            maxLines = maxLines.value,
            style = style,
            onTextLayout = { layout ->
                if (layout.hasVisualOverflow) {
                    if (maxLines.value == 3) {
                        fontSize.value = (fontSize.value.value * 0.9f).sp
                    } else {
                        maxLines.value = (maxLines.value - 1).coerceAtLeast(3)
                    }
                }
            }
        )
    }
}

/**
 * The title: its first word on a line of its own, the rest below. Both share one font size,
 * which takes 10% off per overflowing layout down to the h3 size.
 */
@Composable
fun ShowTitle(text: String) {
    val style = AppTypography.title
    val minFontSize = MaterialTheme.typography.h3.fontSize
    val fontSize = remember { mutableStateOf(style.fontSize) }
    val words = text.split(" ")
    val firstWord = words[0]
    val rest = text.removePrefix(firstWord)
    val shrink = { overflow: Boolean ->
        val smaller = (fontSize.value.value * 0.9f).sp
        if (overflow && smaller.value >= minFontSize.value) fontSize.value = smaller
    }
    Text(firstWord, Modifier.testTag("title-h1s"), fontSize = fontSize.value, textAlign = TextAlign.Center,
        maxLines = 1, softWrap = false, style = style, onTextLayout = { shrink(it.hasVisualOverflow) })
    if (rest.isNotBlank()) {
        Text(rest.trim(), Modifier.testTag("title-h1"), fontSize = fontSize.value, textAlign = TextAlign.Center,
            maxLines = 2, style = style, onTextLayout = { shrink(it.hasVisualOverflow) })
    }
}

fun readStateLong(state: androidx.compose.runtime.State<TextUnit>): TextUnit = state.value

/**
 * A banner card: the image fills it under the content-safety scrim, with the title, body and
 * button on top. A light-background banner takes the palette's highlight colour.
 */
@Composable
fun ShowCard(
    data: UDDiscoveryBannerContent,
    modifier: Modifier = Modifier,
    contentSafety: UDDiscoveryBannerContentSafety = UDDiscoveryBannerContentSafety(),
    contentScale: ContentScale = ContentScale.Crop,
    onClick: () -> Unit,
) {
    val palette = LocalColorPalette.current
    val background = if (contentSafety.lightBackground) palette.highlightState.value else palette.background
    Surface(modifier.aspectRatio(1.38f), color = background) {
        Box {
            AsyncImage(data.imageModel, null, Modifier.fillMaxSize().testTag("image"), contentScale = contentScale)
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = contentSafety.scrim.alpha)))
            ShowActionBanner(data.title ?: "", data.body ?: "", onClick, data.buttonText ?: "")
        }
    }
}

/** Title, body and a large button, centred in 80% of the width. */
@Composable
fun ShowActionBanner(title: String, body: String, onButtonClick: () -> Unit, buttonText: String) {
    Column(
        Modifier.fillMaxWidth(0.8f).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShowTitle(title)
        ShowBodyText(this, body)
        AppButton(false, ButtonSize.MobileLarge, onButtonClick, buttonText)
    }
}
