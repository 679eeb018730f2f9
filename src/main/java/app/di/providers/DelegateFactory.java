/*
 * Forwards get to a delegate provider assigned after construction. Calling get while delegate is
 * null throws IllegalStateException.
 */
package app.di.providers;

public final class DelegateFactory<T> implements TypedProvider<T> {

    public javax.inject.Provider<T> delegate;

    public DelegateFactory() {
    }

    @Override
    public final T get() {
        if (delegate != null) {
            return delegate.get();
        } else {
            throw new IllegalStateException();
        }
    }

}
