package app.poll

import kotlin.lazy as fastLazy

/**
 * Keeps only the first selected option selected and shows the responses
 * on every option once any option is selected or already shows them.
 */
fun List<PollOptionItem>.updateSelections() {
    val anySelected = fastLazy { any { it.isSelected } }
    val anyResponseDisplayed = fastLazy { anySelected.value || any { it.isResponseDisplayed } }
    if (anySelected.value) {
        val selected = firstOrNull { it.isSelected }
        val best = maxByOrNull { it.response }
        // Give the selected option a rank when no option is ranked yet
        if ((best?.response ?: 0f) == 0f && selected != null) {
            selected.response = 1f
        }
        filter { it != selected }.forEach { it.isSelected = false }
    }
    forEach { it.isResponseDisplayed = anyResponseDisplayed.value }
}
