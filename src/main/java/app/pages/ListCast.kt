/*
 * Casts an Rx value to a nullable list; null passes through, and a non-list value throws
 * ClassCastException.
 */
package app.pages

object ListCast : rx.functions.Func1<Any?, List<*>?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(t: Any?) = t as List<*>?
}
