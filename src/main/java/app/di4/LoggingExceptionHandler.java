/*
 * Uncaught-exception handler with one shared INSTANCE that sends each throwable to the
 * application's logException.
 */
package app.di4;

import com.beldevel.MyApplication;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public static final LoggingExceptionHandler INSTANCE = new LoggingExceptionHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable fails here and is not logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        MyApplication.Companion.logException(throwable);
    }
}
