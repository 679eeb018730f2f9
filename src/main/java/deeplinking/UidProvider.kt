/*
 * Declares a lookup of an optional UID for a given Context.
 */
package deeplinking

import android.content.Context

interface UidProvider {

    fun getUid(context: Context): String?
}
