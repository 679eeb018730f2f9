/*
 * Holds a tag and a level and gates messages by priority; only logError writes to
 * android.util.Log, while the other methods format their arguments once the gate passes.
 */
package analytics.payload;

import android.util.Log;

public final class Logger {
    public final String tag;
    public final int level;

    public final void logDebug(String format, Object... args) {
        if (isLoggable(3)) {
            String.format(format, args);
        }
    }

    public final void logError(Throwable throwable, String format, Object... args) {
        if (isLoggable(2)) {
            Log.e(this.tag, String.format(format, args), throwable);
        }
    }

    public final void logInfo(String format, Object... args) {
        if (isLoggable(2)) {
            String.format(format, args);
        }
    }

    public final void logVerbose(String format, Object... args) {
        if (isLoggable(5)) {
            String.format(format, args);
        }
    }

    public Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    /**
     * Passes when u.g_2.c(level) is at least priority minus one; for example, logDebug uses 3 and
     * so needs a value of 2 or more, while logError and logInfo use 2 and need only 1.
     */
    public final boolean isLoggable(int priority) {
        return u.g_2.c(this.level) >= priority - 1;
    }
}
