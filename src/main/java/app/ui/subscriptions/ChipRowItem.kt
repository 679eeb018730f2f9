/*
 * Builds a lazy-list item that shows a chip row tagged "chip-row", with 16dp of bottom padding. It
 * passes the chips, the selected index and the click callback on to IndexedChipRow.
 */
package app.ui.subscriptions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ui.chips.IndexedChipRow

/**
 * The empty-state flag is true only when the row is enabled and has no chips. So a disabled row
 * with no chips does not get the empty state.
 */
internal fun ChipRowItem(chips: List<String>, selectedIndex: Int, onChipClick: (Int)->Unit, enabled: Boolean): @Composable LazyItemScope.() -> Unit = {
  val isEmptyState = derivedStateOf { enabled && chips.isEmpty() }
  val modifier = Modifier.testTag("chip-row").padding(bottom = 16.dp)
  IndexedChipRow(chips, isEmptyState.value, selectedIndex, onChipClick, modifier)
}
