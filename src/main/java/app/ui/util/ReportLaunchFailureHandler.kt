/*
 * Failure handler that logs every call, including null, tagged with the object's class name.
 */
package app.ui.util

import android.util.Log

internal class ReportLaunchFailureHandler(
    private val clazz: Any
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        Log.e(clazz::class.java.simpleName, it?.message, it)
    }

}
