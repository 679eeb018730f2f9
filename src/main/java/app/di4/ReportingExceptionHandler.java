/*
 * Uncaught-exception handler with one shared INSTANCE that passes each throwable to the
 * application's logException.
 */
package app.di4;

import com.beldevel.MyApplication;

public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public static final ReportingExceptionHandler INSTANCE = new ReportingExceptionHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable fails here before any logging.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        MyApplication.Companion.logException(throwable);
    }
}
