/*
 * Failure handler that logs at error level, tagged with the object's class simple name.
 */
package app.ui.util

import android.util.Log

internal class ReportCancellationHandler(
    private val clazz: Any
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        Log.e(clazz::class.java.simpleName, it?.message, it)
    }

}
