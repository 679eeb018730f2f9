/*
 * Brings a partner's stored benefits in line with a fetched list. Stale rows whose ids are not in
 * benefitIds are deleted first, then each benefit is found or created by id and has its fields
 * updated. Each nested step runs in the Realm's open transaction when there is one, and otherwise
 * in its own executeTransaction. Any thrown failure, including the requireNotNull checks, stops
 * the remaining work and yields null instead of Unit.
 */
package garrivo

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException

class UpdatePartnerBenefitsTransaction(private val store: RealmPartnerBenefitsStore,
                                       private val partnerId: String,
                                       private val benefitIds: List<String>,
                                       private val benefits: List<IBenefit>) :
        Function1<Realm, Unit?> {

    override fun invoke(realm: Realm): Unit? {

        val updatedBenefitsResult = runCatching {
            // Deletion runs before the loop, so a benefit missing from benefitIds is deleted here
            // and then created again below.
            store.deleteStaleBenefits(realm, partnerId, benefitIds.toList())

            benefits.map { benefit ->
                val benefitId = benefit.id ?: ""
                // Find the stored benefit, create it when missing, then look it up again if creating gave nothing.
                var realmObject: RealmModel? = runCatching {
                    realm.where(PartnerBenefits::class.java).equalTo("id", benefitId).findFirst()
                }.onFailure { timber.log.Timber.i(it) }.getOrNull()
                if (realmObject == null) {
                    val createTransaction = CreatePartnerBenefitsTransaction(benefitId)
                    var created: RealmModel? = null
                    if (!realm.isInTransaction) {
                        realm.executeTransaction { created = createTransaction(it) }
                    }
                    realmObject = created ?: createTransaction(realm)
                    // A null here also covers a primary key clash, where a row with this id
                    // already exists, so the id is queried once more.
                    if (realmObject == null) {
                        realmObject = runCatching {
                            realm.where(PartnerBenefits::class.java).equalTo("id", benefitId).findFirst()
                        }.onFailure { timber.log.Timber.i(it) }.getOrNull()
                    }
                    // If neither creation nor the second lookup gives an object, this throws and
                    // the whole update returns null.
                    requireNotNull(realmObject) { "createOrFind for type ${PartnerBenefits::class} failed" }
                }

                val updateTransaction = UpdatePartnerBenefitFieldsTransaction(realmObject, benefit, partnerId)
                var updated: RealmModel? = null
                if (!realm.isInTransaction) {
                    realm.executeTransaction { updated = updateTransaction(it) }
                }
                val updatedObject = requireNotNull(updated ?: updateTransaction(realm)) {
                    "result of runTransaction in updateObject was null (id=$benefitId)"
                }
                updatedObject as PartnerBenefits
            }
                    .filter { !it.isManaged }
                    .forEach {
                        // Only objects still unmanaged after the update are copied in; the flag
                        // skips setting fields whose values are unchanged.
                        realm.copyToRealmOrUpdate(it, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                    }
        }

        updatedBenefitsResult.exceptionOrNull()
                ?.takeUnless { it is RealmPrimaryKeyConstraintException }
                ?.also(timber.log.Timber.Forest::d)

        return updatedBenefitsResult.getOrNull()
    }
}
