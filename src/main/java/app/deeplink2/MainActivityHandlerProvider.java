/*
 * Creates a fresh MainActivityHandler on each get(), and Holder.INSTANCE holds the one shared
 * provider.
 */
package app.deeplink2;

import app.di.providers.TypedProvider;

public final class MainActivityHandlerProvider implements TypedProvider {

    @Override
    public final Object get() {
        return new MainActivityHandler();
    }

    public static final class Holder {
        public static final MainActivityHandlerProvider INSTANCE = new MainActivityHandlerProvider();
    }
}
