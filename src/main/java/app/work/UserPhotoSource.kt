/*
 * Supplies the user's photo as an Observable for a Context.
 */
package app.work

import android.content.Context
import rx.Observable

interface UserPhotoSource {
    fun getUserPhoto(context: Context): Observable<*>
}
