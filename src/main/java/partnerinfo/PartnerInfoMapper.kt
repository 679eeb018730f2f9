package partnerinfo

import com.beldevel.san.api.models.IPartner
import partner.inbox.sync.PartnerInfoUpdateDelegate
import rx.Observable
import rx.functions.Func1

/**
 * Step of the inbox sync after the partners were fetched (app.access.ResultMapper kind 7): stores
 * each partner's name and logo in the user's inbox store, then emits the ids of the partners.
 * The caller passes the delegate and its lambda index.
 */
class PartnerInfoMapper(private val delegate: PartnerInfoUpdateDelegate, private val index: Int) :
    Func1<List<IPartner>, Observable<List<String>>> {

    override fun call(partners: List<IPartner>): Observable<List<String>> {
        val stored = partners.filter { it.id != null }
        return Observable.from(stored)
            .concatMap { partner ->
                delegate.userStoreManager.updatePartnerDetails(
                    partner.id!!,
                    partner.name.orEmpty(),
                    partner.logoImageUrl.orEmpty()
                )
            }
            .toList()
            .map { stored.map { it.id!! } }
    }
}
