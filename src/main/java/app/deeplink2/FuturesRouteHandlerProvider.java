/*
 * Creates a fresh FuturesRouteHandler on each get(), and Holder.INSTANCE holds the one shared
 * provider.
 */
package app.deeplink2;

import app.di.providers.TypedProvider;

public final class FuturesRouteHandlerProvider implements TypedProvider {

    @Override
    public final Object get() {
        return new FuturesRouteHandler();
    }

    public static final class Holder {
        public static final FuturesRouteHandlerProvider INSTANCE = new FuturesRouteHandlerProvider();
    }
}
