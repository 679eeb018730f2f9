/*
 * Copies the type, name, url and partner id from an IBenefit onto a PartnerBenefits object and
 * returns it managed. A managed object is changed in place, which needs the caller's Realm to be
 * in a write transaction. An unmanaged object is copied in with copyToRealmOrUpdate.
 */
package garrivo

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.kotlin.isManaged

class UpdatePartnerBenefitFieldsTransaction(private val benefit: RealmModel,
                                            private val source: IBenefit,
                                            private val partnerId: String) :
        Function1<Realm, PartnerBenefits?> {

    override fun invoke(realm: Realm): PartnerBenefits? {
        val resultFailure = runCatching {
            (benefit as PartnerBenefits)
                    .apply {
                        // Stores the type of the source's benefit type, or null when the source
                        // has none.
                        benefitType = source.benefitType?.type
                        this.partnerId = this@UpdatePartnerBenefitFieldsTransaction.partnerId
                        name = source.name
                        url = source.url
                    }
                    .let { benefit ->
                        if (!this@UpdatePartnerBenefitFieldsTransaction.benefit.isManaged) {
                            realm.copyToRealmOrUpdate(benefit)
                        } else {
                            benefit
                        }
                    }
        }
        resultFailure.exceptionOrNull()
                ?.takeUnless { it is RealmPrimaryKeyConstraintException }
                ?.also(timber.log.Timber.Forest::d)
        return resultFailure.getOrNull()
    }
}
