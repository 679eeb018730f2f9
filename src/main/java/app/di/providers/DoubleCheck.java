/*
 * Memoizing provider. The first get calls the wrapped provider once under the object's lock and
 * caches the result. Later calls return the cached value through a volatile read without locking.
 * UNINITIALIZED is a private sentinel, so a null result is cached as well.
 */
package app.di.providers;

public final class DoubleCheck<T> implements javax.inject.Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    public volatile javax.inject.Provider<T> delegate;

    public DoubleCheck(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Avoids double wrapping: a provider that is already a DoubleCheck, or an InstanceFactory that
     * always returns one fixed value, is returned unchanged.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> wrap(P delegate) {
        return (!(delegate instanceof DoubleCheck) &&
                !(delegate instanceof InstanceFactory)) ? new DoubleCheck<T>(delegate)
                : delegate;
    }

    // Computes the delegate's value on first use, then drops the delegate.
    @Override
    public final T get() {
        Object result = this.instance;

        if (result == UNINITIALIZED) {
            // Reading instance again inside the lock stops two threads that both saw UNINITIALIZED
            // from each calling the delegate.
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    javax.inject.Provider<T> provider = this.delegate;

                    if (provider == null) {
                        result = this.instance;
                    } else {
                        result = provider.get();

                        this.instance = result;

                        // Cleared only after instance is written, so the delegate can be collected
                        // once its value is cached.
                        this.delegate = null;
                    }
                }
            }
        }

        return (T) result;
    }

}
