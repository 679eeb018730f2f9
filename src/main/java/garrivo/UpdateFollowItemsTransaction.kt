/*
 * Saves follow items into the realm passed to the constructor: for each item it finds or creates
 * the LocalPartnerFollowItem with that partnerId, then writes the item's createdAt onto it, both
 * steps going through runTransaction. The result is true when every item succeeds, false from the
 * first failing item, or null if the pass itself throws.
 */
package garrivo

import com.beldevel.san.partners.models.IPartnerFollowItem
import com.beldevel.san.userstore.models.LocalPartnerFollowItem
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.kotlin.isManaged
import timber.log.Timber

public class UpdateFollowItemsTransaction(
        private val followItems: List<IPartnerFollowItem>,
        private val realm: Realm
): Function1<Realm, Any?> {

    override fun invoke(transactionRealm: Realm): Any? = runCatching {
        // all stops at the first false: for items A, B, C where B fails, C is never processed and
        // the result is false; an empty list gives true.
        followItems.all { followItem ->
            runCatching {
                val partnerId = followItem.partnerId
                var storedItem =
                        queryFollowItem(realm, partnerId)
                // Without a stored item, creation is tried; a null from it, such as on a
                // primary-key clash, leads to one more query before giving up.
                if (storedItem == null) {
                    val createFollowItem: (Realm) -> RealmModel? = { createRealm ->
                        runCatching {
                            runCatching {
                                createRealm.createObject(
                                        LocalPartnerFollowItem::class.java, partnerId
                                )
                            }.onFailure { e ->
                                if (e !is RealmPrimaryKeyConstraintException) Timber.i(e)
                            }.getOrNull()
                        }.onFailure { e ->
                            if (e !is RealmPrimaryKeyConstraintException) Timber.d(e)
                        }.getOrNull()
                    }
                    // A null from both creation and the re-query throws, which the per-item
                    // runCatching logs as an error and counts as a failed item.
                    storedItem = runTransaction(realm, createFollowItem)
                            ?: queryFollowItem(realm, partnerId)
                            ?: throw IllegalArgumentException(
                                    "createOrFind for type ${LocalPartnerFollowItem::class} failed"
                            )
                }
                val dbObj: RealmModel = storedItem
                // The createdAt write runs inside runTransaction because Realm allows changes to a
                // managed object only in a write transaction; an unmanaged object is copied in
                // instead.
                val updateFollowItem: (Realm) -> RealmModel? = { updateRealm ->
                    runCatching {
                        val partnerFollowItem = dbObj as LocalPartnerFollowItem
                        partnerFollowItem.createdAt = followItem.createdAt
                        if (!dbObj.isManaged) {
                            updateRealm.copyToRealmOrUpdate(dbObj)
                        } else {
                            dbObj
                        }
                    }.onFailure { e ->
                        if (e !is RealmPrimaryKeyConstraintException) Timber.d(e)
                    }.getOrNull()
                }
                // A null update result, for instance from a failed cast or write, becomes an
                // exception so the item counts as failed.
                runTransaction(realm, updateFollowItem) ?: throw IllegalArgumentException(
                        "result of runTransaction in updateObject was null (partnerId=$partnerId)"
                )
            }.onFailure { e ->
                Timber.e(e, "Error updating partner follow item ${followItem.partnerId}")
            }.isSuccess
        }
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) Timber.d(e)
    }.getOrNull()

    /**
     * Returns the first item with a matching partnerId, or null when none matches or the query
     * throws, which the caller treats as absent.
     */
    private fun queryFollowItem(realm: Realm, partnerId: String): RealmModel? {
        return runCatching {
            realm.where(LocalPartnerFollowItem::class.java)
                    .equalTo("partnerId", partnerId)
                    .findFirst()
        }.onFailure { e -> Timber.i(e) }.getOrNull()
    }

    /**
     * Runs [block] in a transaction unless one is already open; when the transaction
     * gives no result, [block] is run once more directly on [realm].
     */
    private fun runTransaction(realm: Realm, block: (Realm) -> RealmModel?): RealmModel? {
        var result: RealmModel? = null
        // Inside an already open transaction the block is not wrapped again; result stays null, so
        // it runs once, directly on realm.
        if (!realm.isInTransaction) {
            realm.executeTransaction { transaction -> result = block(transaction) }
        }
        return result ?: block(realm)
    }
}
