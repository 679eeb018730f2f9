package garrivo

import benefitquery.FindPartnerBenefitsCallable
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import io.realm.Realm
import io.realm.RealmConfiguration

class PartnerBenefitsStore2(val realmConfiguration: RealmConfiguration) : PartnerBenefitsStore {
    override fun savePartnerBenefits(partnerId: String, benefits: List<IBenefit>): tr.g_2<Boolean> {
        return tr.g_2.w(SaveBenefitsCallable(benefits, this, partnerId))
                .P(`is`.a_2.c())
    }

    override fun getPartnerBenefits(partnerId: String): tr.g_2<List<PartnerBenefits>> {
        return tr.g_2.w(FindPartnerBenefitsCallable(this, partnerId, 1))
                .P(`is`.a_2.c())
    }

    /**
     * Deletes the partner's benefits whose id matches none of benefitIds. Example: with stored ids
     * a, b and c and benefitIds [a, c], only b is deleted.
     */
    internal fun deleteStaleBenefits(realm: Realm, partnerId: String, benefitIds: List<String>) {
        realm
                .where(PartnerBenefits::class.java)
                .equalTo(PartnerBenefits::partnerId.name, partnerId)
                .and()
                .run {
                    // Each id adds one notEqualTo, and Realm joins these conditions with AND.
                    benefitIds.fold(this) { query, id ->
                        query.notEqualTo(PartnerBenefits::id.name, id)
                    }
                }
                .findAll()
                .also { results ->
                    results.realm?.let { resultsRealm ->
                        val transaction = DeleteResultsTransaction2(results)
                        var deleted: Boolean? = null
                        // A running transaction is reused because Realm rejects nesting. The
                        // Boolean outcome is not returned.
                        if (!resultsRealm.isInTransaction) {
                            resultsRealm.executeTransaction { deleted = transaction(it) }
                        }
                        (deleted ?: transaction(resultsRealm)) == true
                    }
                }
    }
}
