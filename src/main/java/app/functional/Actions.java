package app.functional;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Utility class for the Action interfaces.
 */
public final class Actions {

    /**
     * A shared, public no-op action.
     */
    public static final NoOpAction NO_OP = new NoOpAction<>();

    /**
     * An action which does nothing.
     */
    @SuppressWarnings("rawtypes")
    public static final class NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> implements Action0, Action1<T0> {
        /**
         * Both call overloads have empty bodies, so the shared NO_OP instance can stand in
         * wherever an Action0 or a UnaryAction is expected.
         */
        @Override
        public final void call() {
        }

        @Override
        public final void call(T0 t) {
        }
    }

    /**
     * Wraps an {@link Action0} so that it can be called as an Action1 that ignores its parameter.
     * <p>
     *
     * @param <T> the value type
     */
    public static final class ActionAdapter<T> implements Action1<T> {
        public final Action0 action;

        public ActionAdapter(Action0 a) {
            this.action = a;
        }

        @Override
        public final void call(T t) {
            // The argument t is discarded; only the wrapped Action0 runs.
            action.call();
        }
    }

}
