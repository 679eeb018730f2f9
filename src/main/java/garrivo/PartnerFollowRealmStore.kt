/*
 * Opens Realm instances from one held configuration and answers follow queries with an Observable
 * that runs HasInboxStateCallable, given this store and the partner id, on subscription.
 */
package garrivo

import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Callable
import rx.Observable

internal class PartnerFollowRealmStore constructor(
        private val realmConfiguration: RealmConfiguration
) {

    fun observePartnerFollow(partnerId: String): Observable<Boolean> {
        return Observable.fromCallable(HasInboxStateCallable(this, partnerId) as Callable<Boolean>)
    }

    fun getRealm(): Realm {
        return Realm.getInstance(realmConfiguration)
    }
}
