/*
 * Holds a fixed INDEX of zero and four per-thread value slots.
 */
package time

object ThreadLocalCache {
    val INDEX: Int = 0
    private val CACHES = Array(4) { ThreadLocal<Any>() }
}
