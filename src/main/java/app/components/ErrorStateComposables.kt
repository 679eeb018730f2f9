/*
 * Shows a centred error view, with an image, a message and a single action button stacked
 * vertically, each tagged for UI tests. The caller supplies all content and the click handler, and
 * nothing here holds state.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.Button as ActionButton
import app.ui.button.ButtonSize as ButtonVariant
import app.ui.theme.body as bodyText

/**
 * Display a basic error state showing an image, specific error text and a button.
 */
@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    body: String,
    buttonText: String,
    painter: Painter,
    contentDescription: String? = null,
    onButtonClick: () -> Unit,
) {
    // Children are centred vertically and horizontally within whatever size the caller's modifier
    // gives the column.
    Column(
        modifier = modifier
            .padding(8.dp)
            .testTag("error-state"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Fit scales the painter to fit without cropping; with the default null
        // description, accessibility services skip the image.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(8.dp)
                .testTag("error-state-image"),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )

        Text(
            text = body,
            modifier = Modifier
                .padding(8.dp)
                .testTag("error-state-text"),
            style = MaterialTheme.typography.bodyText,
            textAlign = TextAlign.Center,
        )

        // The button is always enabled and uses the MobileLarge size; its 16dp top padding sets it
        // apart from the message.
        ActionButton(
            enabled = true,
            label = buttonText,
            onClick = onButtonClick,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .testTag("error-state-button"),
            buttonSize = ButtonVariant.MobileLarge,
        )
    }
}
