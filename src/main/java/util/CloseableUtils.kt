package util

import java.io.Closeable

/** Closing a resource after use, as the Realm tasks do around their work. */
object CloseableUtils {

    /**
     * Closes [closeable]; when the work failed with [cause], a failure to close is added to
     * [cause] as suppressed instead of replacing it.
     */
    @JvmStatic
    fun closeAfter(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
