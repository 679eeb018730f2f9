/*
 * Logs each call at error level, tagged with the given object's class name.
 */
package app.ui.util

import android.util.Log

internal class ReportViewFailureHandler(
    private val clazz: Any
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        Log.e(clazz::class.java.simpleName, it?.message, it)
    }

}
