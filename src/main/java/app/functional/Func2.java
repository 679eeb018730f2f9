package app.functional;

/**
 * A 2-arity function interface.
 * <p>
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <R>  the result type
 */
public interface Func2<T1, T2, R> {
    /**
     * Takes exactly two arguments; Func2Wrapper adapts it to the varargs FuncN form.
     */
    R apply(T1 t1, T2 t2);
}
