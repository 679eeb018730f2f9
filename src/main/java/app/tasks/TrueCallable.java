/*
 * Shared stateless ResultCallable whose call returns Boolean.TRUE every time.
 */
package app.tasks;

public final class TrueCallable implements app.functional.ResultCallable<Boolean> {
    public static final TrueCallable INSTANCE = new TrueCallable();

    @Override
    public final Boolean call() {
        return Boolean.TRUE;
    }
}
