package app.ui.util

import android.util.Log

/**
 * [Throwable] receiver handles [Throwable] by
 * logging it at error level.
 *
 * @param source whose class name tags the log entry.
 */
class LogErrorHandler(private val source: Any) : (Throwable?) -> Unit {

    /**
     * Logs the [Throwable] with [Log.e].
     *
     * @param throwable to be logged, may be null.
     */
    override fun invoke(throwable: Throwable?) {
        // A null throwable still writes an entry, with a null message, tagged with the source's
        // simple class name.
        Log.e(source.javaClass.simpleName, throwable?.message, throwable)
    }

}
