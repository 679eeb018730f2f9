/*
 * Sends each logging helper to one Timber call at a fixed level, so the level behind each spelling
 * is set in one place. The companion keeps no state, so the helpers need no set-up in this class
 * and may be called in any order.
 */
package logging

import timber.log.Timber

/**
 * The app's log front: every call goes to Timber, so what is logged depends on the trees the
 * application plants. The short names (d, i, w, e) and the long ones (debug, info, warn, error,
 * log*) are the two spellings the callers use; messages may be formats with arguments.
 */
class Logger private constructor() {
    companion object {
        @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun d(t: Throwable?) = Timber.d(t)
        @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun logDebug(message: String?, vararg args: Any?) = Timber.d(message, *args)

        @JvmStatic fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun i(t: Throwable?) = Timber.i(t)
        @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
        /**
         * log and logMessage write at info level, not debug, and so do their Throwable overloads:
         * log(e) records the exception as info.
         */
        @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun log(t: Throwable?) = Timber.i(t)
        @JvmStatic fun logMessage(message: String?) = Timber.i(message)
        @JvmStatic fun logMessage(t: Throwable?) = Timber.i(t)
        @JvmStatic fun logFormatted(format: String?, vararg args: Any?) = Timber.i(format, *args)

        @JvmStatic fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun w(t: Throwable?) = Timber.w(t)
        @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

        @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun e(t: Throwable?) = Timber.e(t)
        @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun error(message: String?) = Timber.e(message)
        /**
         * The message comes first here but Timber takes the Throwable first, so the two are
         * swapped; logError(message, t) below does the same.
         */
        @JvmStatic fun error(message: String?, t: Throwable?) = Timber.e(t, message)
        @JvmStatic fun error(t: Throwable?) = Timber.e(t)
        @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        /**
         * logError, logException, logThrowable and exception all write at error level, so they
         * differ only in the order of their arguments.
         */
        @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
        @JvmStatic fun logError(t: Throwable?, message: String?) = Timber.e(t, message)
        @JvmStatic fun logError(message: String?, t: Throwable?) = Timber.e(t, message)
        @JvmStatic fun logException(t: Throwable?) = Timber.e(t)
        @JvmStatic fun logException(t: Throwable?, message: String?) = Timber.e(t, message)
        @JvmStatic fun logThrowable(t: Throwable?, message: String?) = Timber.e(t, message)
        @JvmStatic fun exception(t: Throwable?, message: String?) = Timber.e(t, message)
    }
}
