package inbox

import com.beldevel.san.userstore.models.PartnerDetails
import com.beldevel.san.userstore.models.PartnerInbox
import com.beldevel.san.userstore.models.PartnerInboxState
import rx.functions.Func2

/**
 * Joins the stored inbox states with the stored partner details (name and logo) by partner id,
 * one PartnerInbox per inbox state. The caller hands in its source and the lambda's index.
 */
class PartnerInboxCombiner(private val source: Any?, private val index: Int) :
    Func2<List<PartnerInboxState>, List<PartnerDetails>, List<PartnerInbox>> {

    override fun call(states: List<PartnerInboxState>, details: List<PartnerDetails>): List<PartnerInbox> {
        val detailsById = details.associateBy { it.id }
        return states.map { state ->
            val partner = detailsById[state.partnerId]
            PartnerInbox(
                state.partnerId,
                partner?.name,
                partner?.logoUrl,
                state.lastMessage,
                state.lastMessagePublicationTime,
                state.lastPartnerThreadInteractionTime,
                state.postId
            )
        }
    }
}
