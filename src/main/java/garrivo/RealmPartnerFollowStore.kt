package garrivo

import com.beldevel.san.partners.models.IPartnerFollowItem
import followclear.DeleteFollowItemsCallable
import app.inbox.InboxLoadTask
import garrivo.InboxQueryCallable
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmPartnerFollowStore(private val realmConfiguration: RealmConfiguration) : PartnerFollowStore {
    override fun saveFollowItems(followItems: List<IPartnerFollowItem>): tr.g_2<Boolean> {
        // An empty list needs no write, so it succeeds at once with true and builds no callable.
        if (followItems.isEmpty()) {
            return cs.i_2(true)
        }
        return tr.g_2.w(SaveFollowItemsCallable(this, followItems))
    }

    override fun clearFollowItems(): tr.g_2<Boolean> {
        return tr.g_2.w(DeleteFollowItemsCallable(this, 1))
    }

    override fun isPartnerFollowed(partnerId: String): tr.g_2<Boolean> {
        return tr.g_2.w(InboxQueryCallable(this, partnerId, 1))
    }

    override fun getFollowItems(): tr.g_2<List<IPartnerFollowItem>> {
        return tr.g_2.w(GetFollowItemsCallable(this, 0))
    }

    override fun unfollowPartner(partnerId: String): tr.g_2<Boolean> {
        return tr.g_2.w(InboxLoadTask(this, partnerId, 1))
    }

    /**
     * Every call gives a Realm instance that the caller must close.
     */
    fun openRealm(): Realm = Realm.getInstance(realmConfiguration)
}
