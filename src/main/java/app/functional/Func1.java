package app.functional;

/**
 * A single-arity function interface.
 * <p>
 *
 * @param <T1> the first argument type
 * @param <R>  the return type
 */
public interface Func1<T1, R> extends rx.functions.Func1<T1, R> {
    /**
     * Calls the function with the given argument.
     *
     * @param t1 the function argument
     * @return the function result
     */
    R call(T1 t1);
}
