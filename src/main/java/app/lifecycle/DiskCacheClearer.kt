/*
 * Evicts every entry; with clearCachedResources it also deletes the cache's files and
 * reinitialises it.
 */
package app.lifecycle

import okhttp3.Cache

class DiskCacheClearer(private val cache: Cache) : CacheClearer {

    override fun clear(clearCachedResources: Boolean) {
        cache.evictAll()
        if (clearCachedResources) {
            cache.delete()
            cache.initialize()
        }
    }
}
