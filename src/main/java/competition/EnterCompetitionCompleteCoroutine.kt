package competition

import com.beldevel.competitions.CompetitionViewModel
import com.beldevel.san.competition.models.Competition

class EnterCompetitionCompleteCoroutine(private val viewModel: CompetitionViewModel) {

    /**
     * The argument is ignored, even when null; this only passes true to expiredLiveData.
     */
    suspend operator fun invoke(competition: Competition?) {
        viewModel.expiredLiveData.postValue(true)
    }
}
