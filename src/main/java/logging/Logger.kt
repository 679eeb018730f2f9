package logging

import timber.log.Timber

/**
 * The app's one logger: each call goes to Timber (the trees MyApplication plants).
 * The names are the ones its callers use; the e/d/i/w forms and the long names log at the same levels.
 */
object Logger {

    @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun d(t: Throwable?) = Timber.d(t)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)

    @JvmStatic fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun i(t: Throwable?) = Timber.i(t)
    @JvmStatic fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)

    @JvmStatic fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun w(t: Throwable?) = Timber.w(t)
    @JvmStatic fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun e(t: Throwable?) = Timber.e(t)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic fun debug(message: String?, vararg args: Any?) = d(message, *args)
    @JvmStatic fun debug(t: Throwable?) = d(t)
    @JvmStatic fun debug(t: Throwable?, message: String?, vararg args: Any?) = d(t, message, *args)
    @JvmStatic fun logDebug(message: String?, vararg args: Any?) = d(message, *args)

    @JvmStatic fun log(message: String?, vararg args: Any?) = d(message, *args)
    @JvmStatic fun log(t: Throwable?) = d(t)
    @JvmStatic fun log(t: Throwable?, message: String?, vararg args: Any?) = d(t, message, *args)
    @JvmStatic fun logMessage(message: String?, vararg args: Any?) = d(message, *args)
    @JvmStatic fun logFormatted(message: String?, vararg args: Any?) = d(message, *args)

    @JvmStatic fun info(message: String?, vararg args: Any?) = i(message, *args)
    @JvmStatic fun info(t: Throwable?) = i(t)
    @JvmStatic fun info(t: Throwable?, message: String?, vararg args: Any?) = i(t, message, *args)

    @JvmStatic fun warn(message: String?, vararg args: Any?) = w(message, *args)
    @JvmStatic fun warn(t: Throwable?) = w(t)
    @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = w(t, message, *args)
    @JvmStatic fun warnException(t: Throwable?) = w(t)
    @JvmStatic fun warnException(t: Throwable?, message: String?, vararg args: Any?) = w(t, message, *args)

    @JvmStatic fun error(message: String?, vararg args: Any?) = e(message, *args)
    @JvmStatic fun error(t: Throwable?) = e(t)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    @JvmStatic fun logError(message: String?, vararg args: Any?) = e(message, *args)
    @JvmStatic fun logError(t: Throwable?) = e(t)
    @JvmStatic fun logError(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    @JvmStatic fun logErrorWithMessage(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    @JvmStatic fun errorWithMessage(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    @JvmStatic fun logException(t: Throwable?) = e(t)
    @JvmStatic fun logException(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    @JvmStatic fun logThrowable(t: Throwable?) = e(t)
    @JvmStatic fun logThrowable(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    @JvmStatic fun exception(t: Throwable?) = e(t)
    @JvmStatic fun exception(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
}
