/*
 * Emits the competition manager's refreshed copy of the current competition into the collector.
 * competitionLiveData must already hold a value, otherwise !! throws NullPointerException.
 */
package competition

import com.beldevel.competitions.CompetitionViewModel
import com.beldevel.san.competition.models.Competition
import kotlinx.coroutines.flow.FlowCollector

class EnterCompetitionCoroutine(private val viewModel: CompetitionViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Competition>) {
        collector.emit(viewModel.competitionManager.refreshCompetition(
            viewModel.competitionLiveData.value!!))
    }
}
