package competition

import com.beldevel.competitions.CompetitionViewModel

/**
 * Runs once entering a competition has completed.
 */
class EnterCompetitionCleanup(private val viewModel: CompetitionViewModel) {

    suspend fun cleanup() {
        // emit can suspend, so cleanup must run inside a coroutine.
        viewModel.isProgressShown.emit(false)
    }
}
