package competition

import com.beldevel.competitions.CompetitionViewModel
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.competition.models.Competition
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the partner of [competition] and emits it to [collector].
 */
internal suspend fun loadPartnerCollector(collector: FlowCollector<IPartner>, vm: CompetitionViewModel, competition: Competition) {
    // Suspends until the partner is fetched. If the request throws, nothing is emitted and the
    // exception reaches the collector.
    val partner = vm.partnerRequestManager.getPartner(competition.partnerId)

    collector.emit(partner)
}
