/*
 * Writes new partner details onto a PartnerDetails object and returns it managed. A managed object
 * is changed in place under the caller's write transaction, and an unmanaged one is inserted or
 * overwritten through copyToRealmOrUpdate. Failures, including a failed cast, yield null, and only
 * those that are not primary key clashes reach the debug log.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerDetails
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.kotlin.isManaged

class UpdatePartnerDetailsTransaction(private val partnerDetails: RealmModel,
                                      private val name: String,
                                      private val logoUrl: String?,
                                      private val headerImageUrl: String?,
                                      private val description: String?) :
        Function1<Realm, PartnerDetails?> {

    override fun invoke(realm: Realm): PartnerDetails? {
        val resultFailure = runCatching {
            (partnerDetails as PartnerDetails)
                    .apply {
                        // name always replaces the stored value, while the three optional fields
                        // keep their stored value when the new one is null; for example, a null
                        // logoUrl leaves an existing logo in place.
                        name = this@UpdatePartnerDetailsTransaction.name
                        logoUrl = this@UpdatePartnerDetailsTransaction.logoUrl ?: logoUrl
                        headerImageUrl = this@UpdatePartnerDetailsTransaction.headerImageUrl ?: headerImageUrl
                        description = this@UpdatePartnerDetailsTransaction.description ?: description
                    }
                    .let { partnerDetails ->
                        if (!this@UpdatePartnerDetailsTransaction.partnerDetails.isManaged) {
                            realm.copyToRealmOrUpdate(partnerDetails)
                        } else {
                            partnerDetails
                        }
                    }
        }
        resultFailure.exceptionOrNull()
                ?.takeUnless { it is RealmPrimaryKeyConstraintException }
                ?.also(timber.log.Timber.Forest::d)
        return resultFailure.getOrNull()
    }
}
