/*
 * A three-argument function whose result comes from apply; Func3Wrapper adapts it to FuncN.
 */
package app.functional;

public interface Func3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
