/*
 * Renders a partner offer as a card. The top is a header with a background image, a category pill
 * and an overlapping round logo. Below it come the partner name, a body text, one row per key
 * point and a call-to-action button. PartnerCard lays these out in a single column and passes the
 * image and pill inputs to PartnerHeader, which stacks them in a Box. The highlighted flag runs
 * through both functions and drives the placeholder modifier on each text, the pill's outlined
 * style, a fixed width on key points and whether the button is enabled.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color

import app.chip.Pill as PartnerPill
import app.ui.button.Button as AppButton
import app.ui.button.ButtonSize
import app.ui.button.ButtonState
import app.ui.theme.keyPoint
import app.ui.theme.subtitle
import app.compose.Card
import app.compose.AsyncImage
import app.compose.FadeImage
import app.ui.modifier.placeholder

/**
 * All content comes from parameters, and the only output is the onClick callback, invoked from the
 * button. partnerLogo and backgroundImage are typed Any and passed unchanged to the image
 * composables as their imageModel.
 */
@Composable
fun PartnerCard(
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    categoryName: String,
    pillColor: Color,
    partnerName: String,
    partnerLogo: Any,
    logoDescription: String = "",
    backgroundImage: Any,
    backgroundDescription: String = "",
    body: String,
    keyPoints: List<String>,
    ctaTitle: String,
    checkIcon: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so fillMaxWidth and wrapContentHeight are applied after
    // whatever it sets: the card takes its full width and grows to fit the column.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        cornerRadius = 16.dp
    ) {
        // The 8.dp spacing adds to each child's own top padding, so the gap from the header to the
        // name is 8 + 8 = 16.dp.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PartnerHeader(
                highlighted = highlighted,
                categoryName = categoryName,
                pillColor = pillColor,
                partnerLogo = partnerLogo,
                logoDescription = logoDescription,
                backgroundImage = backgroundImage,
                backgroundDescription = backgroundDescription
            )

            // Padding sits outside the 120.dp width, so the text gets 120.dp and the element takes
            // 152.dp. Longer names are cut to one line with an ellipsis and centred inside that
            // 120.dp.
            Text(
                modifier = (
                    Modifier
                        .testTag("partnerName")
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .width(120.dp)
                        .placeholder(highlighted)
                ),
                text = partnerName,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h2
            )

            // Limited to three lines; longer text ends in an ellipsis.
            Text(
                modifier = (
                    Modifier
                        .testTag("body")
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .placeholder(highlighted)
                ),
                text = body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.subtitle
            )

            // An empty list emits no rows. The index, not the text, goes into the tag, so
            // duplicate points still get distinct tags such as keypoint-0 and keypoint-1.
            for ((index, point) in keyPoints.withIndex()) {
                Row(
                    modifier = Modifier
                        .testTag("keypoint-$index")
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same checkIcon lambda is called once per row, so it is composed as many
                    // times as there are key points.
                    checkIcon()
                    // weight with fill = false lets the text shrink to the space left after the
                    // icon without forcing it to fill that space. When highlighted, the 256.dp
                    // width applies but is still capped by the remaining row width.
                    Text(
                        modifier = (
                            Modifier
                                .padding(start = 8.dp)
                                .weight(1f, fill = false)
                                .then(if (highlighted) Modifier.width(256.dp) else Modifier)
                                .placeholder(highlighted)
                        ),
                        text = point,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.keyPoint
                    )
                }
            }

            // buttonState is always ButtonState.Active; only enabled changes, following
            // highlighted.
            AppButton(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 24.dp)
                    .testTag("button"),
                enabled = highlighted,
                label = ctaTitle,
                buttonSize = ButtonSize.MobileLarge,
                onClick = { onClick() },
                buttonState = ButtonState.Active
            )
        }
    }
}

/**
 * Lays out the top of the card. The Card's 40.dp bottom padding leaves room below the image for
 * the logo to overhang.
 */
@Composable
fun PartnerHeader(
    highlighted: Boolean,
    categoryName: String,
    pillColor: Color,
    partnerLogo: Any,
    logoDescription: String = "",
    backgroundImage: Any,
    backgroundDescription: String = "",
) {
    Box {
        // aspectRatio sets the height from the available width: a 356.dp width gives about 200.dp
        // of height.
        Card(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .aspectRatio(1.780269f),
            elevation = 2.dp,
            cornerRadius = 16.dp
        ) {
            // Given fillMaxSize, so the background image takes the card's full size.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageModel = backgroundImage,
                contentDescription = backgroundDescription
            )
            // The padding keeps the pill 16.dp in from the edges of the area the card gives it.
            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                // outlined follows highlighted, and color comes from the caller unchanged.
                PartnerPill(
                    label = categoryName,
                    outlined = highlighted,
                    color = pillColor,
                    modifier = Modifier.testTag("pill")
                )
            }
        }
        // Declared after the Card, so it draws on top of it. It is centred on the whole Box,
        // which includes the 40.dp bottom padding, so it sits 20.dp below the image's centre. For
        // example, a 178.dp image gives a 218.dp Box with its centre at 109.dp, against 89.dp for
        // the image.
        FadeImage(
            modifier = Modifier
                .testTag("partner-roundel")
                .size(80.dp)
                .align(Alignment.Center),
            imageModel = partnerLogo,
            contentDescription = logoDescription,
            elevation = 2.dp
        )
    }
}
