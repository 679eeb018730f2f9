/*
 * Holds a pending file chooser callback and a fallback Uri, and answers the callback once with
 * whichever Uri is available.
 */
package app.callbacks

import android.net.Uri
import android.webkit.ValueCallback
import app.camera.ProfileImageSource

class FileChooserState(val tracker: ProfileImageSource) {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var pendingUri: Uri? = null

    fun deliverFileChooserResult(uri: Uri?) {
        val resultUri = uri ?: pendingUri
        filePathCallback?.onReceiveValue(resultUri?.let { arrayOf(it) })
        filePathCallback = null
    }
}
