package app.di.providers;

public final class DoubleCheck<T> implements tn.a_2<T> {

    /**
     * A sentinel distinct from null, so a delegate that returns null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    public volatile tn.a_2<T> delegate;

    public DoubleCheck(tn.a_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends tn.a_2<T>, T> tn.a_2<T> wrap(P delegate) {
        // Providers that already cache or are constant are returned unwrapped, which avoids a
        // second caching layer.
        return (!(delegate instanceof DoubleCheck) &&
                !(delegate instanceof ConstantFactory)) ? new DoubleCheck<T>(delegate)
                : delegate;
    }

    // Computes the delegate's value on first use, then drops the delegate.
    @Override
    public final T get() {
        Object result = this.instance;

        if (result == UNINITIALIZED) {
            tn.a_2<T> provider = this.delegate;

            // instance is written before delegate is cleared, so a null delegate means instance
            // already holds the value.
            if (provider == null) {
                result = this.instance;
            } else {
                result = provider.get();

                this.instance = result;

                this.delegate = null;
            }
        }

        return (T) result;
    }

}
