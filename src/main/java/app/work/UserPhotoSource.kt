package app.work

import android.content.Context
import rx.Observable as g_2

/**
 * Supplies the current user's photo; the result's type parameter is left open.
 */
interface UserPhotoSource {
    fun getUserPhoto(context: Context): g_2<*>
}
