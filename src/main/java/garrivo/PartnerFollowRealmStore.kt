package garrivo

import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Callable
import rx.Observable as ReactiveSingle

internal class PartnerFollowRealmStore constructor(
        private val realmConfiguration: RealmConfiguration
) {

    fun observePartnerFollow(partnerId: String): ReactiveSingle<Boolean> {
        return ReactiveSingle.fromCallable(HasInboxStateCallable(this, partnerId) as Callable<Boolean>)
    }

    /**
     * Each call returns a new reference-counted Realm instance, and the caller must close it.
     */
    fun getRealm(): Realm {
        return Realm.getInstance(realmConfiguration)
    }
}
