/*
 * Keeps camera and cropped profile pictures in a profile_images folder under the app's internal
 * files directory and hands out file or content URIs for them. Every accessor resolves and creates
 * the folder again, so the context is the only state kept. The raw image is offered both as a file
 * URI and as a FileProvider content URI. Deleting removes the whole folder.
 */
package app.camera

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.io.FileUtils
import rx.Observable
import timber.log.Timber
import java.io.File

class ProfileImageStorage(@JvmField val context: Context) : ProfileImageSource {
    companion object ImageDirectory {
        /**
         * Returns null when filesDir does not exist or when either directory cannot be ensured.
         */
        fun resolveDirectory(context: Context): File? {
            val baseDir = context.filesDir.takeIf { it.exists() }
            if (!FileUtils.ensureDirectory(baseDir)) return null
            return File(baseDir, "profile_images/")
                    .takeIf { FileUtils.ensureDirectory(it) }
        }
    }

    override fun getRawImageUri(): Uri {
        val directory = ImageDirectory.resolveDirectory(context)
        return Uri.fromFile(File(directory, "new_camera_out.jpg"))
    }

    override fun getCropImageUri(): Uri {
        val directory = ImageDirectory.resolveDirectory(context)
        return Uri.fromFile(File(directory, "new_camera_crop.jpg"))
    }

    override fun getRawImageContentUri(): Uri {
        val directory = ImageDirectory.resolveDirectory(context)
        val file = File(directory, "new_camera_out.jpg")

        // The authority must match a provider declared for the app, otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.beldevel.FILE_PROVIDER", file)
    }

    override fun getCropImageFile(): File? {
        val directory = ImageDirectory.resolveDirectory(context)

        // The file is returned only when ensureDirectory accepts the resolved folder; otherwise
        // the result is null.
        return File(directory, "new_camera_crop.jpg")
                .takeIf { FileUtils.ensureDirectory(directory) }
    }

    override fun deleteImages(): Boolean {
        val directory = ImageDirectory.resolveDirectory(context)

        Timber.d("Deleting profile storage %s", directory)

        // Returns false when the folder cannot be resolved; otherwise returns FileUtils.delete's
        // result for the whole folder. clear simply repeats this.
        return directory != null && FileUtils.delete(directory)
    }

    override fun clear(): Boolean = deleteImages()

    /**
     * The URI is produced lazily on subscription by a PictureUriCallable built on this storage,
     * then cast to Uri.
     */
    override fun observeImageUri(): Observable<Uri> = Observable
            .fromCallable(PictureUriCallable(this)).cast(Uri::class.java)
}
