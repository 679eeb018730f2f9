package app.di4

import com.beldevel.components.componentLazy

object CrashlyticsTree : ms.a_2.b_2() {

    /**
     * The lookup runs on first use of crashlytics, not when this object is created. It throws if
     * the component is absent.
     */
    private val crashlyticsLazy: Lazy<j9.i_2> = componentLazy {
        c9.d_2.c().b(j9.i_2::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }

    val crashlytics: j9.i_2
        get() = crashlyticsLazy.value

    /**
     * The custom keys are overwritten on every call, so they hold only the latest entry. The tag
     * key is always the constant, not the tag passed in.
     */
    override fun i(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            crashlytics.a.d("priority", Integer.toString(priority))
            crashlytics.a.d("tag", "ExampleCo")
            crashlytics.a.d("message", message)

            // Only priority 6 (error) and above with a throwable is recorded as an exception.
            // Anything else is logged as a line.
            if (t != null && priority >= 6) {
                crashlytics.a(t)
            } else {
                writeLogEntry(crashlytics, priority, tag, message)
            }
        } catch (error: Throwable) {
            a3.m_2.e(error)
        }
    }

    // Appends a "level/tag: message" line to the crash log
    fun writeLogEntry(crashlytics: j9.i_2, priority: Int, tag: String?, message: String) {
        // Only 2, 5 and 6 have their own letters. Debug (3) and assert (7) are both written as
        // "I", for example "I/Net: retry".
        val level = when (priority) {
            2 -> "V"
            5 -> "W"
            6 -> "E"
            else -> "I"
        }
        val line = "$level/$tag: $message"
        val core = crashlytics.a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.b(n9.r_2(controller, elapsed, line))
    }

    fun setUserId(userId: String) {
        val metadata = crashlytics.a.g.d
        val sanitized = o9.b_2.a(userId, 1024)
        // The compare and the set happen under one lock, so an unchanged id returns early and
        // queues no write.
        synchronized(metadata.f) {
            val reference = metadata.f.reference
            if (sanitized == reference) {
                return
            }
            metadata.f.set(sanitized, true)
        }
        metadata.b.b(o9.i_2(metadata, 0))
    }
}
