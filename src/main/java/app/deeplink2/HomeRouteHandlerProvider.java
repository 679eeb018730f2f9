/*
 * Creates a fresh HomeRouteHandler on each get(), and Holder.INSTANCE holds the one shared
 * provider.
 */
package app.deeplink2;

import app.di.providers.TypedProvider;

public final class HomeRouteHandlerProvider implements TypedProvider {

    @Override
    public final Object get() {
        return new HomeRouteHandler();
    }

    public static final class Holder {
        public static final HomeRouteHandlerProvider INSTANCE = new HomeRouteHandlerProvider();
    }
}
