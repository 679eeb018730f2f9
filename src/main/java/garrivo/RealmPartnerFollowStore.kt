/*
 * Realm-backed store for followed partners. Each operation is exposed as an Observable built from
 * a callable, and each callable is given this store so it can open Realm instances through
 * openRealm. No scheduler is set here, so the work runs on whichever thread subscribes.
 */
package garrivo

import com.beldevel.san.partners.models.IPartnerFollowItem
import followclear.DeleteFollowItemsCallable
import app.inbox.InboxLoadTask
import garrivo.InboxQueryCallable
import competition2.EntryWriteTask
import rx.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Callable

class RealmPartnerFollowStore(private val realmConfiguration: RealmConfiguration) : PartnerFollowStore {
    override fun saveFollowItems(followItems: List<IPartnerFollowItem>): Observable<Boolean> {
        // An empty list short-circuits to true without opening Realm.
        if (followItems.isEmpty()) {
            return Observable.just(true)
        }
        return Observable.fromCallable(SaveFollowItemsCallable(this, followItems) as Callable<Boolean>)
    }

    override fun clearFollowItems(): Observable<Boolean> {
        return Observable.fromCallable(DeleteFollowItemsCallable(this))
    }

    override fun isPartnerFollowed(partnerId: String): Observable<Boolean> {
        return Observable.fromCallable(InboxLoadTask(this, partnerId, 1) as Callable<Boolean>)
    }

    override fun getFollowItems(): Observable<List<IPartnerFollowItem>> {
        return Observable.fromCallable(InboxQueryCallable(this, 0) as Callable<List<IPartnerFollowItem>>)
    }

    override fun unfollowPartner(partnerId: String): Observable<Boolean> {
        return Observable.fromCallable(EntryWriteTask(this, partnerId, 1) as Callable<Boolean>)
    }

    /**
     * Each call returns a Realm instance from the shared configuration, and the caller must close
     * it.
     */
    fun openRealm(): Realm = Realm.getInstance(realmConfiguration)
}
