package garrivo

import io.realm.Realm
import io.realm.RealmConfiguration
import reactive.ReactiveSingle

internal class PartnerFollowRealmStore constructor(
        private val realmConfiguration: RealmConfiguration
) {

    fun observePartnerFollow(partnerId: String): ReactiveSingle<Boolean> {
        return ReactiveSingle.fromCallable(HasInboxStateCallable(this, partnerId))
    }

    /**
     * Each call returns a new reference-counted Realm instance, and the caller must close it.
     */
    fun getRealm(): Realm {
        return Realm.getInstance(realmConfiguration)
    }
}
