/*
 * Compose-backed Android view showing a row of chips that are selected either by index or by
 * label. Setters write Compose MutableState values, so any change recomposes Content. Content
 * picks the labeled row or the indexed row. Selection events go through forwarders that look up
 * the matching listener at event time, so replacing a listener takes effect without rebuilding the
 * row.
 */
package com.beldevel.uicomponents.compat.nav

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ui.chips.IndexedChipRow
import ui.chips.LabeledChipRow
import app.ui.BaseComposeView
import app.ui.theme.AppTheme as UnidaysTheme

class UDChipRowView(context: Context, attrs: AttributeSet?) : BaseComposeView(context, attrs, 0) {

    // chipLabels
    private val chipLabelsState: MutableState<List<String>> = mutableStateOf(emptyList())

    val chipLabels: List<String> get() = chipLabelsState.value

    fun setChipLabels(value: List<String>) {
        chipLabelsState.value = value
    }

    // showShimmer
    private val showShimmerState: MutableState<Boolean> = mutableStateOf(false)

    val showShimmer: Boolean get() = showShimmerState.value

    /**
     * Passed to whichever row is shown as its disabled flag.
     */
    fun setShowShimmer(value: Boolean) {
        showShimmerState.value = value
    }

    // selectedIndex
    private val selectedIndexState: MutableState<Int> = mutableStateOf(0)

    /**
     * Starts at 0 and is read only by the indexed row. Nothing here checks it against the size of
     * chipLabels.
     */
    val selectedIndex: Int get() = selectedIndexState.value

    fun setSelectedIndex(value: Int) {
        selectedIndexState.value = value
    }

    // onSelectListener
    private val onSelectListenerState: MutableState<((index: Int) -> Unit)?> = mutableStateOf(null)


    /**
     * Reached only while the indexed row is shown, through ChipSelectForwarder.
     */
    val onSelectListener: ((index: Int) -> Unit)? get() = onSelectListenerState.value

    fun setOnSelectListener(value: ((index: Int) -> Unit)?) {
        onSelectListenerState.value = value
    }

    // selectedLabel
    private val selectedLabelState: MutableState<String?> = mutableStateOf(null)

    /**
     * A blank label on its own does not switch to label mode. In label mode, a null label is
     * passed on as an empty string.
     */
    val selectedLabel: String? get() = selectedLabelState.value

    fun setSelectedLabel(value: String?) {
        selectedLabelState.value = value
    }

    // onSelectedLabelListener
    private val onSelectedLabelListenerState: MutableState<((value: String) -> Unit)?> =
        mutableStateOf(null)

    /**
     * Setting this switches Content to the labeled row even with no label set, after which
     * onSelectListener receives nothing.
     */
    val onSelectedLabelListener: ((value: String) -> Unit)? get() = onSelectedLabelListenerState.value

    fun setOnSelectedLabelListener(value: ((value: String) -> Unit)?) {
        onSelectedLabelListenerState.value = value
    }

    @Composable
    override fun Content() {
        UnidaysTheme(darkTheme) {
            // Label-based selection is used once a label listener or a non-blank label is set
            if (onSelectedLabelListener != null || !selectedLabel.isNullOrBlank()) {
                // For example, a label of "" with no label listener falls through to the indexed
                // row. A label of "Food", or any label listener, selects this row.
                LabeledChipRow(
                    chipLabels = chipLabels,
                    disabled = showShimmer,
                    selectedLabel = selectedLabel ?: "",
                    onChipSelected = remember(this@UDChipRowView) {
                        SelectedLabelForwarder(view = this@UDChipRowView)
                    }
                )
            } else {
                IndexedChipRow(
                    chipLabels = chipLabels,
                    disabled = showShimmer,
                    selectedIndex = selectedIndex,
                    onChipSelected = remember(this@UDChipRowView) {
                        ChipSelectForwarder(view = this@UDChipRowView)
                    }
                )
            }
        }
    }
}
