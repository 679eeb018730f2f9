/*
 * A provider, also usable as a dagger.Lazy, that returns the same instance from every get. The of
 * method rejects null with a NullPointerException; the constructor does not check.
 */
package app.di.providers;

import java.util.Objects;

public final class InstanceFactory<T> implements TypedProvider<T>, dagger.Lazy<T> {

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> TypedProvider<T> of(T instance) {
        return new InstanceFactory<>(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    @Override
    public final T get() {
        return this.instance;
    }

}
