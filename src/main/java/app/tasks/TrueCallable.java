package app.tasks;

/**
 * A single shared instance with no state; call returns Boolean.TRUE every time.
 */
public final class TrueCallable implements xr.d_2 {
    public static final TrueCallable INSTANCE = new TrueCallable();

    @Override
    public final Object call() {
        return Boolean.TRUE;
    }
}
