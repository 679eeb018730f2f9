/*
 * RxJava error callback that logs a Throwable through Timber. NAVIGATION logs it at error level
 * with a message about delivering navigation items. DISCOVER, DEFAULT and any other kind log it at
 * info level with no message.
 */
package app.events2;

import timber.log.Timber;

public final class ErrorLogAction implements rx.functions.Action1<Throwable> {
    public final int kind;
    public static final ErrorLogAction NAVIGATION = new ErrorLogAction(0);
    public static final ErrorLogAction DISCOVER = new ErrorLogAction(1);
    public static final ErrorLogAction DEFAULT = new ErrorLogAction(2);

    @Override
    public final void call(Throwable obj) {
        if (kind == 0) {
            Timber.e(obj, "An error occurred when delivering INavigationItem update");
        } else if (kind != 1) {
            Timber.i(obj);
        } else {
            Timber.i(obj);
        }
    }

    public ErrorLogAction(int kind) {
        this.kind = kind;
    }
}
