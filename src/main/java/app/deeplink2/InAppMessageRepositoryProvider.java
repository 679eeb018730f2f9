/*
 * Supplies a new InAppMessageRepositoryImpl on every get(), with the shared provider kept in
 * Holder.INSTANCE.
 */
package app.deeplink2;

import app.di.providers.TypedProvider;

public final class InAppMessageRepositoryProvider implements TypedProvider {

    @Override
    public final Object get() {
        return new InAppMessageRepositoryImpl();
    }

    public static final class Holder {
        public static final InAppMessageRepositoryProvider INSTANCE = new InAppMessageRepositoryProvider();
    }
}
