/*
 * Contract for emptying a cache, optionally wiping its stored resources too.
 */
package app.lifecycle

interface CacheClearer {
    fun clear(clearCachedResources: Boolean)
}
