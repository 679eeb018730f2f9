/*
 * Builds a default item key by wrapping an index in DefaultLazyKey.
 */
package androidx.compose.foundation.lazy

object LazyKeys {
    @JvmStatic
    fun createDefaultKey(index: Int): Any {
        return DefaultLazyKey(index)
    }
}
