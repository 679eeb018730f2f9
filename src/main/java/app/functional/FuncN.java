package app.functional;

/**
 * An n-arity function interface.
 *
 * @param <R> the result type
 */
public interface FuncN<R> {
    /**
     * Arguments arrive untyped, so implementations check the count and cast each element.
     */
    R call(Object... t);
}
