/*
 * Supplies a new UserRepository each time get() is called; SingletonHolder keeps one shared
 * ProviderFactory instance.
 */
package app.di4;

import app.di.providers.TypedProvider;

public final class ProviderFactory implements TypedProvider {
    @Override
    public final Object get() {
        // Creates a new object on every call, so callers never share a repository through this
        // provider.
        return new UserRepository();
    }

    public static final class SingletonHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
