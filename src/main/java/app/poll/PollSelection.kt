package app.poll

import kotlin.lazy as fastLazy

/**
 * Keeps only the first selected option selected and shows the responses
 * on every option once any option is selected or already shows them.
 */
fun List<PollOptionItem>.updateSelections() {
    val anySelected = fastLazy { any { it.rankSelected } }
    val anyResponseDisplayed = fastLazy { anySelected.value || any { it.responseDisplayed } }
    if (anySelected.value) {
        val selected = firstOrNull { it.rankSelected }
        val best = maxByOrNull { it.rank }
        // Give the selected option a rank when no option is ranked yet
        if ((best?.rank ?: 0f) == 0f && selected != null) {
            selected.rank = 1f
        }
        filter { it != selected }.forEach { it.rankSelected = false }
    }
    forEach { it.responseDisplayed = anyResponseDisplayed.value }
}
