/*
 * Routes Timber log calls to Firebase Crashlytics. Each call first sets the priority, tag and
 * message custom keys, then either records the throwable or appends a formatted line to the crash
 * log.
 */
package app.di4

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object CrashlyticsTree : Timber.Tree() {

    /**
     * Deferred so that FirebaseCrashlytics.getInstance() runs only on first use.
     */
    private val crashlyticsLazy: Lazy<FirebaseCrashlytics> = lazy {
        FirebaseCrashlytics.getInstance()
    }

    val crashlytics: FirebaseCrashlytics
        get() = crashlyticsLazy.value

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            crashlytics.setCustomKey("priority", Integer.toString(priority))
            crashlytics.setCustomKey("tag", "ExampleCo")
            crashlytics.setCustomKey("message", message)

            // Only a throwable at priority 6 or higher (the level writeLogEntry renders as "E")
            // reaches recordException. At a lower priority the throwable is dropped and only the
            // message is logged.
            if (t != null && priority >= 6) {
                crashlytics.recordException(t)
            } else {
                writeLogEntry(crashlytics, priority, tag, message)
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    // Appends a "level/tag: message" line to the crash log
    fun writeLogEntry(crashlytics: FirebaseCrashlytics, priority: Int, tag: String?, message: String) {
        val level = when (priority) {
            2 -> "V"
            5 -> "W"
            6 -> "E"
            else -> "I"
        }
        val line = "$level/$tag: $message"
        crashlytics.log(line)
    }

    fun setUserId(userId: String) {
        // Crashlytics keeps at most 1024 characters of a user id.
        crashlytics.setUserId(userId.take(1024))
    }
}
