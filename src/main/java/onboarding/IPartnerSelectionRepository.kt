package onboarding

import com.beldevel.san.api.models.IPartner
import kotlinx.coroutines.flow.Flow

/** Picks the partners recommended for the chosen onboarding categories. */
interface IPartnerSelectionRepository {
    fun loadPartners(ids: List<String>): Flow<List<IPartner>>
}
