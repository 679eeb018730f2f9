/*
 * Lays out a clickable category card: a 4:3 header card holding the header image, a category pill
 * and a partner roundel, then up to three lines of body text and one row per key point. The
 * enabled flag changes only appearance here: it adds the darkening gradient over the header,
 * decides whether the pill is outlined, and is passed to the placeholder modifier on both texts.
 * Everything sits inside one ClickableSurface, so a tap anywhere calls onClick whatever enabled
 * is. Fixed test tags such as pill, body and keypoint-N let UI tests find each part.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Brush
import app.ui.modifier.placeholder
import app.chip.Pill as CategoryPill
import app.ui.theme.body as cardBody
import app.ui.theme.keyPoint as keyPointText
import app.compose.ClickableSurface
import app.compose.Card as ContentCard
import app.compose.AsyncImage as ContentImage
import app.compose.FadeImage as RoundelImage

/**
 * Basic Category entity View Composable
 *
 * @param categoryName category/segment description shown in the category pill
 * @param color used for the category pill
 * @param partnerImageModel url or resource for the partner roundel
 * @param solviRiaDescription for the partner roundel,
 *                                  should be left empty if image is merely decorative
 * @param headerImageModel url or resource for the header image
 * @param headerContentDescription for the header image,
 *                                 should be left empty if image is merely decorative
 * @param body text to display below the header image
 * @param keyPoints to display below body text
 * @param checkIcon shown before each key point
 */
@Composable
fun CategoryCard(modifier: Modifier = Modifier,
                 enabled: Boolean,
                 categoryName: String,
                 color: Color,
                 partnerImageModel: Any,
                 solviRiaDescription: String = "",
                 headerImageModel: Any,
                 headerContentDescription: String = "",
                 body: String,
                 keyPoints: List<String> = listOf("", "", ""),
                 checkIcon: @Composable () -> Unit,
                 onClick: () -> Unit){

    // A transparent colour with the ambient LocalContentColor keeps the card looking like its
    // surroundings instead of imposing surface colours.
    ClickableSurface(onClick = onClick, modifier = modifier,
        color = Color.Transparent, contentColor = LocalContentColor.current, content = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // aspectRatio 1.3333334f is 4:3 of the available width, so a 300dp wide card is
                // 225dp tall; the card has 2dp elevation and 16dp corners.
                ContentCard(
                    modifier = Modifier
                        .aspectRatio(1.3333334f),
                    elevation = 2.dp,
                    cornerRadius = 16.dp
                ) {
                    // Uses the same 4:3 ratio as its card so the image fills the card's width and
                    // height alike.
                    ContentImage(imageModel = headerImageModel,
                        contentDescription = headerContentDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.3333334f))
                    // Only when disabled, a full-size vertical gradient from transparent at the
                    // top to black at 60% alpha at the bottom is added after the header image.
                    if (enabled.not()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = .6f))))
                        )
                    }
                    // Places the pill and then the roundel, inset 16dp from the card edges.
                    Column(
                        modifier = Modifier
                            .padding(16.dp),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // outlined follows enabled, so a disabled card shows a pill that is not
                        // outlined.
                        CategoryPill(
                            label = categoryName,
                            outlined = enabled,
                            color = color,
                            modifier = Modifier
                                .testTag("pill"),
                        )
                        // The roundel is fixed at 80dp with a 2dp white circular border; its
                        // description defaults to empty, which the KDoc keeps for a purely
                        // decorative image.
                        RoundelImage(
                            imageModel = partnerImageModel,
                            contentDescription = solviRiaDescription,
                            modifier = Modifier
                                .testTag("partner-roundel")
                                .size(80.dp)
                                .border(2.dp, Color.White, CircleShape),
                        )
                    }
                }

                // The minimum height reuses the raw number of the line height as dp, so 20.sp
                // becomes 20dp and an empty body still reserves about one line; longer text stops
                // at three lines with an ellipsis.
                Text(
                    modifier = Modifier
                        .testTag("body")
                        .padding(top = 8.dp)
                        .heightIn(min = MaterialTheme.typography.cardBody.lineHeight.value.dp)
                        .wrapContentHeight()
                        .placeholder(enabled),
                    text = body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.cardBody
                )
                // mapIndexed only emits one Row per item, and the list it returns is ignored. With
                // the default three empty strings the card still shows three rows, tagged
                // keypoint-0 to keypoint-2.
                keyPoints.mapIndexed { index, point ->
                    Row(
                        modifier = Modifier
                            .testTag("keypoint-${index}")
                            .padding(vertical = 3.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // checkIcon is invoked once in every row, so its content appears once per
                        // key point.
                        checkIcon()
                        // weight(1f) gives the text the width left after the icon and the 8dp gap,
                        // so a long point is cut to one line with an ellipsis.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .placeholder(enabled),
                            text = point,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.keyPointText
                        )
                    }
                }
            }
        })

}
