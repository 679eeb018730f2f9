package competition

import com.beldevel.competitions.CompetitionViewModel
import com.beldevel.san.competition.models.Competition

class EnterCompetitionCompleteCoroutine(private val viewModel: CompetitionViewModel) {

    /**
     * Shows the refreshed competition (its entered state) and passes true to expiredLiveData.
     */
    suspend operator fun invoke(competition: Competition?) {
        competition?.let { viewModel.competitionLiveData.postValue(it) }
        viewModel.expiredLiveData.postValue(true)
    }
}
