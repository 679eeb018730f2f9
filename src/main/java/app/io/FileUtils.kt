package app.io

import java.io.File

/**
 * File helpers the profile image storage and the photo download use.
 */
object FileUtils {
    /** True when [dir] exists as a directory afterwards (created with its parents if missing). */
    @JvmStatic
    fun ensureDirectory(dir: File?): Boolean {
        if (dir == null) return false
        return dir.isDirectory || dir.mkdirs() || dir.isDirectory
    }

    /** Deletes [file], or a directory with everything under it; true when nothing is left. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively() || !file.exists()

    /** Writes [bytes] to [file], replacing what was there; creates the parent directory. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun writeBytes(file: File, bytes: ByteArray) {
        file.parentFile?.let { ensureDirectory(it) }
        file.writeBytes(bytes)
    }
}
