/*
 * Source of the URIs and files for raw and cropped profile pictures, plus their deletion and an
 * observable URI.
 */
package app.camera

import android.net.Uri
import rx.Observable
import java.io.File

interface ProfileImageSource {
    fun getRawImageUri(): Uri
    fun getCropImageUri(): Uri
    fun getRawImageContentUri(): Uri
    fun getCropImageFile(): File?
    fun deleteImages(): Boolean
    fun clear(): Boolean
    fun observeImageUri(): Observable<Uri>
}
