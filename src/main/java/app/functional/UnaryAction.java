package app.functional;

/**
 * A one-argument action.
 */
public interface UnaryAction<T> {
    /**
     * Receives one value and returns nothing; implementations may ignore it.
     */
    void call(T t);
}
