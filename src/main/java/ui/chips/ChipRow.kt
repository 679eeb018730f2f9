package ui.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.chip.Chip

/**
 * ChipRow section, includes a carousel based on a list of labels.
 * The label at the given index corresponds to the selected item.
 *
 * @param disabled true to show blank placeholder chips instead of the labels.
 * @param onChipSelected invoked with the index of the chip that is clicked
 */
@Composable
fun IndexedChipRow(
    chipLabels: List<String>,
    disabled: Boolean,
    selectedIndex: Int,
    onChipSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
): Unit {
    // Delegates unchanged, so indices passed to onChipSelected are positions in chipLabels.
    ChipRow(
        chipLabels = chipLabels,
        disabled = disabled,
        selectedIndex = selectedIndex,
        onChipSelected = onChipSelected,
        modifier = modifier
    )
}

/**
 * ChipRow section, includes a carousel based on a list of labels.
 * One of the labels corresponds to the selected item.
 *
 * @param onChipSelected invoked with the label of the chip that is clicked
 */
@Composable
fun LabeledChipRow(
    chipLabels: List<String>,
    disabled: Boolean,
    selectedLabel: String,
    onChipSelected: (String) -> Unit,
    modifier: Modifier = Modifier
): Unit {
    // indexOf gives -1 for a missing label, so no chip is selected. With duplicate labels, the
    // first match is selected.
    val selectedIndex = chipLabels.indexOf(selectedLabel)

    ChipRow(
        chipLabels = chipLabels,
        disabled = disabled,
        selectedIndex = selectedIndex,
        onChipSelected = { index ->
            onChipSelected(chipLabels[index])
        },
        modifier = modifier
    )
}

/**
 *
 * @param onChipSelected invoked with the index of the chip that is clicked
 */
@Composable
fun ChipRow(
    chipLabels: List<String>,
    disabled: Boolean,
    selectedIndex: Int,
    onChipSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
): Unit {
    LazyRow(
        modifier = modifier.testTag("chip-row"),
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        /*
         *  While disabled, blank placeholder chips are shown
         *  instead of the given labels.
         */
        val data: List<String> = if (disabled) (0..10).map { "" } else chipLabels

        // Keys are indices, so while disabled the eleven placeholders (0..10 is inclusive) take
        // keys 0 to 10. selectedIndex still marks the placeholder at that position.
        itemsIndexed(
            items = data,
            key = ChipIndexLambda
        ) { index, label ->
            Chip(
                label = label,
                enabled = disabled,
                selected = index == selectedIndex,
                onClick = remember(onChipSelected, index) {
                    // Keyed on callback and index, so each chip keeps the same click action across
                    // recompositions until either changes.
                    ChipClickAction(onChipSelected, index)
                }
            )
        }
    }
}
