package app.auth2;

/**
 * A test on a single value.
 */
public interface ErrorPredicate<T> {
    /**
     * An exception thrown here propagates out of NetworkErrorHandler.matchesInChain.
     */
    boolean test(T obj);
}
