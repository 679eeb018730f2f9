package app.camera

import android.net.Uri
import tr.g_2
import java.io.File

interface ProfileImageSource {
    fun getRawImageUri(): Uri
    /**
     * Implementations may return null when the backing directory is unavailable.
     */
    fun getCropImageUri(): Uri
    fun getRawImageContentUri(): Uri
    fun getCropImageFile(): File?
    fun deleteImages(): Boolean
    fun clear(): Boolean
    fun observeImageUri(): g_2<Uri>
}
