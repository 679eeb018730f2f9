/*
 * Realm-backed store for partner benefits. Save and read requests are wrapped as Observables whose
 * callables run on the io scheduler. deleteStaleBenefits removes a partner's benefits whose ids
 * are not in a kept list, using the Realm the caller passes in.
 */
package garrivo

import access.ui.AccessTask
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Callable

class RealmPartnerBenefitsStore(@JvmField val realmConfiguration: RealmConfiguration) : PartnerBenefitsStore {
    override fun savePartnerBenefits(partnerId: String, benefits: List<IBenefit>): rx.Observable<Boolean> {
        return rx.Observable.fromCallable(SaveBenefitsCallable(benefits, this, partnerId) as Callable<Boolean>)
                .subscribeOn(rx.schedulers.Schedulers.io())
    }

    override fun getPartnerBenefits(partnerId: String): rx.Observable<List<PartnerBenefits>> {
        return rx.Observable.fromCallable(AccessTask<List<PartnerBenefits>>(this, partnerId, 1))
                .subscribeOn(rx.schedulers.Schedulers.io())
    }

    internal fun deleteStaleBenefits(realm: Realm, partnerId: String, benefitIds: List<String>) {
        realm
                .where(PartnerBenefits::class.java)
                .equalTo("partnerId", partnerId)
                .and()
                .run {
                    // Each kept id adds a notEqualTo clause; with ids a and b, only this partner's
                    // rows whose id is neither a nor b end up in the results to delete.
                    benefitIds.fold(this) { query, id ->
                        query.notEqualTo("id", id)
                    }
                }
                .findAll()
                .also { results ->
                    results.realm?.let { resultsRealm ->
                        val transaction = DeleteStaleBenefitsTransaction(results)
                        var deleted: Boolean? = null
                        // A new transaction is opened only when none is running; inside an open
                        // one, the delete is invoked directly on the same Realm.
                        if (!resultsRealm.isInTransaction) {
                            resultsRealm.executeTransaction { deleted = transaction(it) }
                        }
                        (deleted ?: transaction(resultsRealm)) == true
                    }
                }
    }
}
