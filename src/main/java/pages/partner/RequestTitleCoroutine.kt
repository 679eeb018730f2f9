/*
 * Loads the partner named by a partner page request, stores it on the view model, then emits it
 * once to the given flow collector.
 */
package pages.partner

import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.PageRequest
import kotlinx.coroutines.flow.FlowCollector

class RequestTitleCoroutine(private val request: PageRequest, private val viewModel: PartnerPageFragmentViewModel) {
    suspend fun collect(collector: FlowCollector<IPartner>) {
        // Any request other than PageRequest.Partner throws IllegalArgumentException before
        // anything is loaded.
        require(request is PageRequest.Partner)
        val partner = viewModel.partnerRequestManager.getPartner(request.partnerId)
        viewModel.partner = partner
        collector.emit(partner)
    }
}
