package garrivo

import com.beldevel.san.userstore.models.PartnerBenefits
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException

class CreatePartnerBenefitsTransaction(private val benefitId: String) : Function1<Realm, PartnerBenefits?> {
    override fun invoke(realm: Realm): PartnerBenefits? {
        val resultFailure = runCatching {
            // The inner runCatching catches the createObject failure itself. The outer result then
            // succeeds, and the inner one carries the exception.
            runCatching {
                realm.createObject(
                    PartnerBenefits::class.java,
                    benefitId
                )
            }
        }

        resultFailure.exceptionOrNull()
            ?.takeUnless { it is RealmPrimaryKeyConstraintException }
            ?.also(timber.log.Timber.Forest::d)

        // A primary key clash means the row already exists. It is not passed to timber.log.Timber.i, and
        // callers look the row up again.
        val e = resultFailure
            .getOrNull()
            ?.exceptionOrNull()
        if (e != null && e !is RealmPrimaryKeyConstraintException) {
            timber.log.Timber.i(e)
        }

        return resultFailure.getOrNull()?.getOrNull()
    }
}
