/*
 * Supplies a new OfferAccessDeepLinkHandler on every get(), with a single shared provider kept in
 * Holder.INSTANCE.
 */
package app.deeplink2;

import app.di.providers.TypedProvider;

public final class OfferAccessDeepLinkHandlerProvider implements TypedProvider {

    @Override
    public final Object get() {
        return new OfferAccessDeepLinkHandler();
    }

    public static final class Holder {
        public static final OfferAccessDeepLinkHandlerProvider INSTANCE = new OfferAccessDeepLinkHandlerProvider();
    }
}
