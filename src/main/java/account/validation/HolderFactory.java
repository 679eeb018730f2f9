/*
 * Supplies a new LoginRequestValidator on each get call, and keeps one shared factory instance in
 * a nested holder class.
 */
package account.validation;

import app.di.providers.TypedProvider;

public final class HolderFactory implements TypedProvider {
    public static final class SingletonHolder {
        public static final HolderFactory INSTANCE = new HolderFactory();
    }

    public HolderFactory() {
    }

    @Override
    public final Object get() {
        return new LoginRequestValidator();
    }
}
