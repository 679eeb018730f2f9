/*
 * Resolves a context to its application's "http-cache" folder under the app cache directory,
 * keeping one File per package name. The map superclass is mostly pass-through: only get is
 * rerouted, so lookups by context ignore entries stored through put and always go through
 * cacheDirFor.
 */
package app.network

import android.app.Application
import android.content.Context
import java.io.File

object CacheDirMap : LinkedHashMap<Context, File>() {

    /**
     * Keyed by package name rather than by context, so an activity and its application share one
     * entry and one File.
     */
    val cacheDirs = LinkedHashMap<String, File>()

    override fun containsKey(context: Context): Boolean {
        return super.containsKey(context)
    }

    override fun containsValue(file: File): Boolean {
        return super.containsValue(file)
    }

    override fun get(context: Context): File =
        cacheDirFor(context)

    override fun getOrDefault(key: Context, defaultValue: File): File {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: Context): File? {
        return super.remove(key)
    }

    override fun remove(key: Context, value: File): Boolean {
        return super.remove(key, value)
    }

    /**
     * Walks up to the application context and returns its "http-cache" directory,
     * remembering one directory per package name.
     */
    fun cacheDirFor(context: Context): File {
        var current = context
        while (current !is Application) {
            current = current.applicationContext
        }
        val id = current.packageName
        val dir = cacheDirs[id]
        if (dir != null) {
            return dir
        }

        val cacheDir = File(current.cacheDir, "http-cache")
        cacheDirs[id] = cacheDir
        return cacheDir
    }
}
