package app.search3

import cards.mireria.MireriaCardCell
import kotlinx.coroutines.flow.Flow

interface SearchMireriaSource {
    /**
     * Emits the section title with its card, or null when the mireria is off or has no title.
     */
    fun getSearchMireria(): Flow<Pair<String, MireriaCardCell>?>
}
