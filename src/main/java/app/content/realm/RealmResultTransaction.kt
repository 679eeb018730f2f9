/*
 * Runs a block inside a Realm transaction and hands its result out through a shared Ref.
 */
package app.content.realm

import io.realm.Realm
import kotlin.jvm.internal.Ref

class RealmResultTransaction<T : Any?>(
  private val result: Ref.ObjectRef<T>,
  private val block: (Realm) -> T
) : Realm.Transaction {

    override fun execute(realm: Realm) {
    // The caller reads result.element only after the transaction has run; before that it still
    // holds whatever the caller put there.
    result.element = block.invoke(realm)
  }
}
