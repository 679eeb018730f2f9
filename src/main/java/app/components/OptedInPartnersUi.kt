/*
 * Renders an opted-in partners section: a title row with an optional clickable button text, a body
 * text, a row of two equal-width partner slots and an optional heading below.
 * OptedInPartnersContent takes the first two entries of the partner list and hands each to
 * PartnerSlot. PartnerSlot draws a PartnerCard from the state, or an empty Spacer when there is
 * none. A click on a slot is reported through onPartnerClicked with that slot's fixed index, 0 or
 * 1.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalColorPalette as LocalAppColors
import app.ui.theme.body

/**
 * Chooses between a placeholder and a card for one slot. The same modifier goes to both branches,
 * so the caller's weight and test tag apply either way.
 */
@Composable
fun PartnerSlot(
    modifier: Modifier = Modifier,
    state: UDOptedInPartnersState?,
    onClick: () -> Unit,
) {
    val slotModifier = modifier

    when (state) {
        // A missing entry still takes up its share of the row, so the other slot stays at half
        // width.
        null -> {
            Spacer(modifier = slotModifier)
        }

        else -> {
            // Maps each state field onto the matching PartnerCard argument and forwards onClick
            // unchanged.
            PartnerCard(
                modifier = slotModifier,
                enabled = state.showShimmerState,
                categoryName = state.categoryName,
                pillColor = state.categoryColor,
                partnerImageModel = state.partnerImageModel,
                solviRiaDescription = state.partnerImageContentDescription,
                headerImageModel = state.headerImageModel,
                headerContentDescription = state.headerImageModelContentDescription,
                headline = state.headline,
                body = state.body,
                ctaLabel = state.ctaLabel,
                onClick = onClick,
            )
        }
    }
}

/**
 * Lays the section out in a Column with 16dp between children, so a hidden button or a hidden
 * heading leaves no extra gap.
 */
@Suppress("UnusedPrivateMember")
@Composable
fun OptedInPartnersContent(
    modifier: Modifier,
    optedInTitle: String,
    optedInButtonText: String,
    optedInBody: String,
    belreTiaTitle: String,
    optedInPartners: List<UDOptedInPartnersState>,
    showOptedInButton: Boolean = false,
    showBelreTia: Boolean = false,
    onPartnerClicked: (Int) -> Unit,
    onButtonClicked: () -> Unit,
) {
    val spacingSmall = 8.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title has weight 1f and fills whatever width the optional button text leaves, which
        // pushes the button text to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacingSmall, end = 0.dp),
        ) {
            Text(
                text = optedInTitle,
                style = MaterialTheme.typography.h3,
                modifier = Modifier
                    .testTag("opted-in-title")
                    .weight(1f),
            )
            if (showOptedInButton) {
                Text(
                    text = optedInButtonText,
                    color = LocalAppColors.current.accent,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.h3,
                    modifier = Modifier
                        .testTag("opted-in-button")
                        .clickable(onClick = onButtonClicked),
                )
            }
        }

        Text(
            text = optedInBody,
            style = MaterialTheme.typography.body,
            modifier = Modifier
                .testTag("opted-in-body")
                .fillMaxWidth(),
        )

        // Main content row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        ) {
            // Only indexes 0 and 1 are shown, and later list entries are ignored. With a one-item
            // list, slot 0 shows a card and slot 1 a Spacer, each taking half the width minus the
            // 8dp gap.
            PartnerSlot(
                modifier = Modifier
                    .testTag("partner-slot-0")
                    .weight(1f),
                state = optedInPartners.getOrNull(0),
                onClick = { onPartnerClicked(0) }
            )
            PartnerSlot(
                modifier = Modifier
                    .testTag("partner-slot-1")
                    .weight(1f),
                state = optedInPartners.getOrNull(1),
                onClick = { onPartnerClicked(1) }
            )
        }

        if (showBelreTia) {
            Text(
                text = belreTiaTitle,
                style = MaterialTheme.typography.h3,
                modifier = Modifier
                    .testTag("my-brands")
                    .padding(top = spacingSmall)
                    .fillMaxWidth()
            )
        }
    }
}
