package app.categories.mapping;

import reactive.ReactiveSingle;

/**
 * Turns one input into a ReactiveSingle of the result.
 */
public interface Transformer<T, R> {

    ReactiveSingle<R> apply(T t);
}
