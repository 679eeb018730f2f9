/*
 * Tells Gson to skip every field declared in a class whose name begins with io.realm, keeping all
 * classes; a null field argument throws.
 */
package app.realm.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class RealmExclusionStrategy : ExclusionStrategy {
  override fun shouldSkipClass(clazz: Class<*>): Boolean = false

  override fun shouldSkipField(fieldAttributes: FieldAttributes?): Boolean {
    return fieldAttributes!!.declaringClass.name.startsWith("io.realm")
  }
}
