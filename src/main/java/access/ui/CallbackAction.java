package access.ui;

import rx.functions.Action0;

/**
 * Holds a kind and target, but call never reads them.
 */
public final class CallbackAction implements Action0 {
    public final int kind;
    public final Object target;

    @Override
    public final void call() {
        // No kind has any work to do here.
    }

    public CallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
