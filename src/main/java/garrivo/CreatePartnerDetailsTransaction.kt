/*
 * Creates a PartnerDetails row keyed by the given partner id in the Realm passed in. It returns
 * the new managed object, or null when creation fails. Creation sits inside two nested runCatching
 * layers, and failures are logged unless they are primary key clashes.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerDetails
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException

class CreatePartnerDetailsTransaction(private val partnerId: String) : Function1<Realm, PartnerDetails?> {
    override fun invoke(realm: Realm): PartnerDetails? {
        val resultFailure = runCatching {
            runCatching {
                realm.createObject(
                    PartnerDetails::class.java,
                    partnerId
                )
            }
        }

        // createObject errors are held by the inner result, so this outer check sees only failures
        // raised outside it.
        resultFailure.exceptionOrNull()
            ?.takeUnless { it is RealmPrimaryKeyConstraintException }
            ?.also(timber.log.Timber.Forest::d)

        // Failures from createObject land in the inner result. A primary key clash is the one kind
        // not passed to timber.log.Timber.i.
        val e = resultFailure
            .getOrNull()
            ?.exceptionOrNull()
        if (e != null && e !is RealmPrimaryKeyConstraintException) {
            timber.log.Timber.i(e)
        }

        // Returns the object only when both layers succeeded; any failure, including a primary key
        // clash, gives null.
        return resultFailure.getOrNull()?.getOrNull()
    }
}
