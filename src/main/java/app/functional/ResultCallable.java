/*
 * Narrows Callable so that call declares no checked exception, and callers need no try/catch.
 */
package app.functional;

import java.util.concurrent.Callable;

public interface ResultCallable<R> extends Callable<R> {

    @Override
    R call();
}
