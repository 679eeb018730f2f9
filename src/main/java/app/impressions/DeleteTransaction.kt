package app.impressions

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * A [Realm.Transaction] that runs [callback] and stores its value in [result].
 *
 * @property callback A callback to run within the transaction.
 */
class DeleteTransaction(
    private val result: Ref.ObjectRef<Boolean?>,
    private val callback: (Realm) -> Boolean?
) : Realm.Transaction {

    /**
     * execute returns nothing, so the callback's value goes out through the shared holder.
     */
    override fun execute(realm: Realm) {
        result.element = callback.invoke(realm)
    }
}
