/*
 * Runs a block as a Realm transaction and leaves its result in the shared ObjectRef for the
 * caller.
 */
package app.databinding

import io.realm.Realm
import kotlin.jvm.internal.Ref

class RealmTransaction<T>(
  private val continuation: Ref.ObjectRef<T>,
  private val block: (Realm) -> T
) : Realm.Transaction {
  override fun execute(realm: Realm) {
    continuation.element = block(realm)
  }
}
