package app.categories.mapping;

import rx.Observable;

/**
 * Turns one input into a Observable of the result.
 */
public interface Transformer<T, R> {

    Observable<R> apply(T t);
}
