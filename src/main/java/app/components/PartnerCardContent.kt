/*
 * Renders a partner promotion card inside a clickable rounded card. The vertical layout stacks an
 * image banner, the text and a text call-to-action. The horizontal layout puts the text and an
 * outlined button on the left and the image banner on the right. PartnerCard picks the layout from
 * orientation and composes HeadlineAndBody for the text and PartnerLogoRow for the banner,
 * category pill and partner roundel. The enabled flag reaches every part: it is handed to
 * placeholder on each text element through hydratePartnerTheme, adds a darkening gradient to the
 * banner when false, and decides whether the pill is outlined.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush

import app.chip.Pill
import app.compose.AsyncImage
import app.compose.FadeImage
import app.compose.Orientation
import app.compose.ClickableCard
import app.ui.button.ButtonSize
import app.ui.button.OutlinedButton
import app.ui.theme.LocalColorPalette
import app.ui.theme.label
import app.ui.theme.title
import app.ui.modifier.placeholder

/**
 * enabled is not passed to ClickableCard, so it changes only appearance here. Taps on the card,
 * and on the horizontal layout's outlined button, both call the same onClick.
 */
@Composable
fun PartnerCard(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    categoryName: String,
    pillColor: Color,
    partnerImageModel: Any,
    solviRiaDescription: String = "",
    headerImageModel: Any,
    headerContentDescription: String = "",
    headline: String,
    body: String,
    ctaLabel: String,
    orientation: Orientation = Orientation.Vertical,
    onClick: () -> Unit
) {
    ClickableCard(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = LocalColorPalette.current.cardBackgroundState.value,
        elevation = 2.dp,
        cornerRadius = 16.dp
    ) {
        when (orientation) {
            Orientation.Horizontal -> {
                Row {
                    val density = LocalDensity.current
                    // Holds the text column's measured height in pixels. It starts at 0, so the
                    // logo row has zero height until the first measurement writes this state and
                    // the row is composed again.
                    val titleHeightPx = remember { mutableStateOf(0) }
                    // convert to Density independent pixels(dp)
                    val titleHeight = remember(titleHeightPx.value) {
                        // Recomputed whenever the pixel height changes; for example, 400 px at
                        // density 2.0 becomes 200.dp.
                        derivedStateOf { with(density) { titleHeightPx.value.toDp() } }
                    }
                    Column(
                        Modifier
                            .weight(1f)
                            .onSizeChanged {
                                // onSizeChanged comes before padding, so the reported height
                                // includes the 16dp top and bottom padding, and the logo row
                                // matches the full column height.
                                titleHeightPx.value = it.height
                            }
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        HeadlineAndBody(
                            this,
                            enabled,
                            headline,
                            body
                        )

                        OutlinedButton(
                            buttonSize = ButtonSize.MobileSmall,
                            modifier = (
                                Modifier
                                    .testTag("cta")
                                    .padding(start = 16.dp, end = 16.dp)
                            ).hydratePartnerTheme(enabled = enabled),
                            onClick = { onClick() },
                            label = ctaLabel
                        )
                    }

                    // Both children have weight 1f, so they split the row width equally. This side
                    // takes the measured text height, so the banner is exactly as tall as the text
                    // beside it. The pill is hidden in this layout.
                    PartnerLogoRow(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .height(titleHeight.value)
                            .fillMaxSize(),
                        headerImageModel = headerImageModel,
                        headerContentDescription = headerContentDescription,
                        enabled = enabled,
                        showPill = false,
                        pillText = categoryName,
                        pillColor = pillColor,
                        partnerImageModel = partnerImageModel,
                        solviRiaDescription = solviRiaDescription
                    )
                }
            }

            Orientation.Vertical -> {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // aspectRatio fixes the banner's width-to-height ratio at 1.4142857; for
                    // example, a 280dp-wide card gets a banner about 198dp tall.
                    PartnerLogoRow(
                        modifier = Modifier.aspectRatio(1.4142857f),
                        headerImageModel = headerImageModel,
                        headerContentDescription = headerContentDescription,
                        enabled = enabled,
                        pillText = categoryName,
                        pillColor = pillColor,
                        partnerImageModel = partnerImageModel,
                        solviRiaDescription = solviRiaDescription
                    )

                    HeadlineAndBody(this, enabled, headline, body)

                    // The vertical call-to-action is tinted text, not a button, so taps on it
                    // reach the card's onClick. Its 16dp bottom padding closes the card, because
                    // spacedBy only adds gaps between children.
                    Text(
                        text = ctaLabel,
                        modifier = (
                            Modifier
                                .testTag("cta")
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                .heightIn(min = MaterialTheme.typography.title.lineHeight.value.dp)
                                .fillMaxWidth()
                        ).hydratePartnerTheme(enabled = enabled),
                        style = MaterialTheme.typography.title,
                        color = LocalColorPalette.current.tint
                    )
                }
            }
        }
    }
}

/**
 * Emits the headline and then the body as two siblings in the caller's Column, so the caller's
 * spacedBy gap separates them: 8dp in the horizontal layout and 16dp in the vertical one.
 */
@Composable
fun HeadlineAndBody(
    scope: ColumnScope,
    enabled: Boolean,
    headline: String,
    body: String
) {
    with(scope) {
        // The headline shows at most three lines, ending in an ellipsis. Its minimum height is one
        // title line, taking the sp line height's number as dp; for example, 24sp gives 24dp.
        Text(
            text = headline,
            modifier = (
                Modifier
                    .testTag("headline")
                    .padding(horizontal = 16.dp)
                    .heightIn(min = MaterialTheme.typography.title.lineHeight.value.dp)
                    .fillMaxWidth()
            ).hydratePartnerTheme(enabled = enabled),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.title
        )

        // The body always reserves four lines, even for shorter text; for example, a 16sp label
        // line height gives a 64dp minimum, which keeps cards with short bodies the same height.
        // Longer text is cut at four lines with an ellipsis.
        Text(
            text = body,
            modifier = (
                Modifier
                    .testTag("body")
                    .padding(horizontal = 16.dp)
                    .heightIn(
                        // leave room for at least four lines
                        min = (MaterialTheme.typography.label.lineHeight.value * 4).dp
                    )
                    .fillMaxWidth()
            ).hydratePartnerTheme(enabled = enabled),
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = MaterialTheme.typography.label
        )
    }
}

/**
 * Layers the header image, an optional gradient and a column holding the pill (or a spacer) and
 * the partner roundel. Box draws later children on top of earlier ones, so the pill and roundel
 * always sit above the image and the gradient.
 */
@Composable
fun PartnerLogoRow(
    modifier: Modifier = Modifier,
    headerImageModel: Any?,
    headerContentDescription: String,
    enabled: Boolean,
    showPill: Boolean = true,
    pillText: String,
    pillColor: Color,
    partnerImageModel: Any?,
    solviRiaDescription: String,
) {
    Box(
        modifier = modifier
    ) {
        // The caller's modifier is applied to the Box and applied again after fillMaxWidth here,
        // so the image takes the same sizing as the Box, such as the aspect ratio or the fixed
        // height.
        AsyncImage(
            imageModel = headerImageModel,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .then(modifier),
            contentDescription = headerContentDescription
        )

        // When disabled, a gradient runs from transparent at the top to 60% black at the bottom,
        // drawn over the image but under the pill and roundel.
        if (!enabled) {
            Spacer(
                modifier = Modifier.fillMaxSize(fraction = 1f).background(
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)))
                )
            )
        }

        // SpaceBetween pushes the first child to the top edge and the roundel to the bottom edge,
        // inside an 8dp inset.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            if (showPill) {
                // The pill is drawn outlined only while enabled is true.
                Pill(
                    modifier = Modifier.testTag("pill"),
                    label = pillText,
                    color = pillColor,
                    outlined = enabled
                )
            } else {
                // The 1dp spacer stands in for the hidden pill, so SpaceBetween still has two
                // children and keeps the roundel at the bottom instead of the top.
                Spacer(
                    modifier = Modifier.height(1.dp)
                )
            }

            // The roundel is fixed at 48dp, and solviRiaDescription is its content description.
            FadeImage(
                modifier = Modifier
                    .testTag("partner-roundel")
                    .size(size = 48.dp),
                imageModel = partnerImageModel,
                contentDescription = solviRiaDescription,
                elevation = 2.dp
            )
        }
    }
}

/** While the card is loading (enabled), a placeholder block covers this element. */
private fun Modifier.hydratePartnerTheme(enabled: Boolean): Modifier = placeholder(enabled)
