/*
 * Holds the constant ZERO and a stackless throwable type; the static initializer also builds one
 * NoFurtherExceptionsError and discards it.
 */
package exceptions;

public final class Sentinels {
    public static final int ZERO;

    static {
        ZERO = 0;
        new NoFurtherExceptionsError();
    }

    /**
     * Marker throwable that carries no stack trace.
     */
    public static final class NoFurtherExceptionsError extends Throwable {

        public NoFurtherExceptionsError() {
            super("No further exceptions");
        }

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }
}
