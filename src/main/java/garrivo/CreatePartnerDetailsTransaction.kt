package garrivo

import com.beldevel.san.userstore.models.PartnerDetails
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException

/**
 * Creates an empty PartnerDetails keyed by partnerId. Returns null on any failure, including when
 * that key already exists.
 */
class CreatePartnerDetailsTransaction(private val partnerId: String) : Function1<Realm, PartnerDetails?> {
    override fun invoke(realm: Realm): PartnerDetails? {
        val resultFailure = runCatching {
            runCatching {
                realm.createObject(
                    PartnerDetails::class.java,
                    partnerId
                ) as PartnerDetails
            }
        }

        resultFailure.exceptionOrNull()
            ?.takeUnless { it is RealmPrimaryKeyConstraintException }
            ?.also(ms.a_2::d)

        // Failures from createObject land in the inner result. A primary key clash is the one kind
        // not passed to ms.a_2.i.
        val e = resultFailure
            .getOrNull()
            ?.exceptionOrNull()
        if (e != null && e !is RealmPrimaryKeyConstraintException) {
            ms.a_2.i(e)
        }

        return resultFailure.getOrNull()?.getOrNull()
    }
}
