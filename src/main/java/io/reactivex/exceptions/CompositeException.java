/*
 * RuntimeException subclass that overrides Throwable's reporting methods: getMessage returns null,
 * while getCause and each printStackTrace overload end in throw null, which the JVM raises as
 * NullPointerException. Nested a_2 supplies a fixed message heading a chain of causes.
 */
package io.reactivex.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Objects;

public final class CompositeException extends RuntimeException {

    public static final class a_2 extends RuntimeException {
        @Override // java.lang.Throwable
        public final String getMessage() {
            return "Chain of Causes for CompositeException In Order Received =>";
        }
    }

    // Always ends in a NullPointerException.
    @Override // java.lang.Throwable
    public final synchronized Throwable getCause() {
        new a_2();
        new HashSet<>();
        throw null;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override // java.lang.Throwable
    public final void printStackTrace() {
        // Routes to the PrintStream overload with System.err, which throws before control returns
        // here.
        printStackTrace(System.err);
        throw null;
    }

    @Override // java.lang.Throwable
    public final void printStackTrace(PrintStream printStream) {
        toString();
        StackTraceElement[] stackTrace = getStackTrace();
        // Each frame goes through Objects.toString, which tolerates a null element; the result is
        // not written to the stream.
        for (StackTraceElement element : stackTrace) {
            Objects.toString(element);
        }
        throw null;
    }

    @Override // java.lang.Throwable
    public final void printStackTrace(PrintWriter printWriter) {
        toString();
        StackTraceElement[] stackTrace = getStackTrace();
        for (StackTraceElement element : stackTrace) {
            Objects.toString(element);
        }
        throw null;
    }
}
