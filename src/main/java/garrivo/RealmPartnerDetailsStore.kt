/*
 * Stores and reads a partner's details in Realm behind rx Observables. Each method wraps a
 * callable, given this store and the partner's values, and runs it on the io scheduler, so no
 * Realm work happens until someone subscribes. openRealm opens an instance from the held
 * configuration.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerDetails
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Callable

class RealmPartnerDetailsStore(private val realmConfiguration: RealmConfiguration) : PartnerDetailsStore {
    override fun savePartnerDetails(partnerId: String, partnerName: String, description: String?, logoUrl: String?, headerImageUrl: String?): rx.Observable<Boolean> {
        // The callable takes description before logoUrl and headerImageUrl, unlike this method's
        // parameter order.
        return rx.Observable.fromCallable(UpdatePartnerDetailsCallable(this, partnerId, partnerName, description,
                logoUrl, headerImageUrl) as Callable<Boolean>)
                .subscribeOn(rx.schedulers.Schedulers.io())
    }

    /**
     * fromCallable defers the lookup until subscription, so each subscriber triggers a fresh read.
     */
    override fun getPartnerDetails(partnerId: String): rx.Observable<PartnerDetails> {
        return rx.Observable.fromCallable(FindPartnerDetailsCallable(this, partnerId) as Callable<PartnerDetails>)
                .subscribeOn(rx.schedulers.Schedulers.io())
    }

    /**
     * The caller must close each instance it opens.
     */
    fun openRealm(): Realm = Realm.getInstance(realmConfiguration)
}
